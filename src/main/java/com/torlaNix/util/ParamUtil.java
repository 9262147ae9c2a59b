package com.torlaNix.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Iterator;

import org.ralnoza.lib.Parameters;

/**
 * Utility to collect configurations from a specific file.
 *
 */
public class ParamUtil {

    /**
     * _parameters is list to store configurations in form of key and value
     */
    private ArrayList<Parameters> _parameters = new ArrayList<>();
    /**
     * file is used to store the file contained configurations
     */
    private File file;

    /**
     * Empty constructor
     */
    public ParamUtil() {
    }

    /**
     * The file is only read when initialize is called.
     */
    public ParamUtil(File file) {
        setFile(file);
    }

    /**
     * Main method to test the functionality of this class.
     *
     * @param args
     */
    public static void main(String[] args) {
        ParamUtil paramUtil = new ParamUtil();
        File file = new File("/home/exampleuser/projects/torlaNix/oracle.conf");
        paramUtil.setFile(file);
        paramUtil.initialize();
        System.out.println(paramUtil.getValue("DATABASE"));
    }

    /**
     * Getting value from the configurations stored in _parameters object.
     *
     * @param param_name this is key used to look up the value
     * @return the value, or null if the key is absent
     */
    public String getValue(String param_name) {
        Iterator<Parameters> i = _parameters.iterator();
        while (i.hasNext()) {
            Parameters _temp = i.next();
            if (_temp.getParam_name().equals(param_name)) {
                return _temp.getParam_value();
            }
        }
        return null;
    }

    /**
     * Initialization of this object.
     */
    public void initialize() {
        try (BufferedReader in = new BufferedReader(new FileReader(getFile()))) {
            String temp;
            while ((temp = in.readLine()) != null) {
                // Splits at the first '=' that has text after it, so the value keeps any further '='.
                String[] values = temp.split("=(?=.)", 2);
                try {
                    // Lines without '=' or with an empty value raise the exception and are
                    // skipped.
                    _parameters.add(new Parameters(values[0], values[1]));
                } catch (ArrayIndexOutOfBoundsException e) {
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ArrayList<Parameters> getParameters() {
        return _parameters;
    }

    /**
     * Replaces the list directly, so later changes by the caller show through.
     */
    public void setParameters(ArrayList<Parameters> parameters) {
        this._parameters = parameters;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
