/*
 * Executor preset with a Spooling that has no file; main replaces it with a Spooling bound to a
 * configuration file, then runs it.
 */
package com.torlaNix.tools;

import java.io.File;

public class ExecutorModel extends Executor {

    public ExecutorModel() {
        executorType = new Spooling();
    }

    public static void main(String[] args) {
        ExecutorModel torlaNix = new ExecutorModel();
        torlaNix.setType(new Spooling(new File("/home/exampleuser/projects/torlaNix/oracle.conf")));
        torlaNix.run();
    }
}
