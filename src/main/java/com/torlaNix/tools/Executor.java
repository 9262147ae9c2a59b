/*
 * Delegates run to the ExecutorType last passed to setType or preset by a subclass; run throws
 * NullPointerException if none was set.
 */
package com.torlaNix.tools;

public abstract class Executor {

    ExecutorType executorType;

    public void setType(ExecutorType executorType) {
        this.executorType = executorType;
    }

    public void run(){
        executorType.run();
    }
}
