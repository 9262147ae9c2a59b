package org.ralnoza.lib;

/**
 * One configuration entry: a key and its value.
 */
public class Parameters {

	private String param_name;
	private String param_value;

	/**
	 * Stores both strings as given, with no trimming or null check.
	 */
	public Parameters(String param_name, String param_value)
	{
		this.param_name = param_name;
		this.param_value = param_value;
	}

	public String getParam_name() {
		return param_name;
	}
	public String getParam_value() {
		return param_value;
	}
}
