/**
 * Runnable whose run throws UnsupportedOperationException on every call.
 */
public class SSHExecutor implements Runnable {

    public void run() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
