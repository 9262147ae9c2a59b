/*
 * Single-method strategy that Executor.run invokes to do the actual work.
 */
package com.torlaNix.tools;

public interface ExecutorType {

    public void run();
}
