/*
 * Stand-in for the UPnP library's SearchCriteria, which no served jar holds: one criterion of a
 * search (property, operation, value), joined to the next by its logic ("and" or "or"), with the
 * result of its last comparison.
 */
package org.cybergarage.upnp.std.av.server.object;

public class SearchCriteria {
	public static final String AND = "and";
	public static final String OR = "or";

	private String property;
	private String operation;
	private String value;
	private String logic;
	private boolean result;

	public SearchCriteria() {
	}

	public SearchCriteria(SearchCriteria searchCriteria) {
		property = searchCriteria.property;
		operation = searchCriteria.operation;
		value = searchCriteria.value;
		logic = searchCriteria.logic;
		result = searchCriteria.result;
	}

	public String getProperty() {
		return property;
	}

	public void setProperty(String property) {
		this.property = property;
	}

	public String getOperation() {
		return operation;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setLogic(String logic) {
		this.logic = logic;
	}

	public boolean isLogicalAND() {
		return AND.equalsIgnoreCase(logic);
	}

	public boolean getResult() {
		return result;
	}

	public void setResult(boolean result) {
		this.result = result;
	}
}
