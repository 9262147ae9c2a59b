/*
 * Every constructor and method body is empty, so fname stays null and the filename argument has no
 * effect.
 */
package org.ralnoza.lib;

public class Configuration {

    private String fname = null;

    public static void main(String[] args) {
    }

    public Configuration() {
    }

    /**
     * @param filename currently ignored
     */
    public Configuration(String filename) {
    }

    public void initialize() {
    }
}
