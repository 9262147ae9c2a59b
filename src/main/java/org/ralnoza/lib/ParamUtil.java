package org.ralnoza.lib;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Utility to collect configurations from a specific file.
 * 
 *
 */
public class ParamUtil {
	
	/** _parameters is list to store configurations in form of key and value */
	private ArrayList<Parameters> _parameters = new ArrayList<Parameters>();
	/** file is used to store the file contained configurations */
	private File file;
	
	/** Empty constructor */
	public ParamUtil()
	{		
	}
	
	/**
	 * The file is only read when initialize is called.
	 */
	public ParamUtil(File file)
	{
		this.setFile(file);
	}
	
	/**
	 * Main method to test the functionality of this class.
	 * @param args
	 */
	public static void main(String[] args) {		
		ParamUtil paramUtil = new ParamUtil();
		File file = new File("C:\\config.ini");
		paramUtil.setFile(file);
		paramUtil.initialize();
		System.out.println(paramUtil.getValue("SERVER_PORT"));
	}
	
	/**
	 * Getting value from the configurations stored in _parameters object.
	 * @param param_name this is key used to look up the value
	 * @return the value, or null if the key is absent
	 */
	public String getValue(String param_name)
	{
		Iterator<Parameters> i = _parameters.iterator();
		while(i.hasNext())
		{			
			Parameters _temp = i.next();
			if(_temp.getParam_name().equals(param_name))
			{
				return _temp.getParam_value();
			}
		}
		return null;
	}
	
	/**
	 * Initialization of this object.
	 */
	public void initialize() 
	{
		String val = "";
		try (BufferedReader in = new BufferedReader(new FileReader(this.getFile()))) {
			String temp;
			while((temp = in.readLine()) != null)
			{
			    // Splits only at an '=' that has text after it, so a value ending in '=' keeps it.
			    String[] values = temp.split("=(?=.)");
			    try
			    {			
			    	
			    	int n = values.length;
			    	// With n below 2 the lookup of values[1] throws, so lines without a value are
			    	// skipped.
			    	if(n <= 2)
			    	{
			    		_parameters.add(new Parameters(values[0], values[1]));
			    	}
			    	else
			    	{
			    		// the value itself contains '=', so rejoin the remaining parts
			    		val = "";
			    		// For "URL=a=b" the parts are "URL","a","b", so val becomes "a=b=" before
			    		// trimming.
			    		for(int index=1; index<n; index++)
				    	{
				    		val += (values[index]+"=");
				    	}
			    		// Drops the trailing '=' added in the loop.
			    		_parameters.add(new Parameters(values[0], val.substring(0, val.length()-1)));
			    	}	
			    	
			    }
	    		catch(ArrayIndexOutOfBoundsException e)
			    {
			    	
			    }
			}
		} catch (Exception e) 
		{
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
