package org.java.at.common.utils;

/**
 * Supporter utility for assistance operator.
 */
public class Utils {
	/**
	 * Method for-check is empty.
	 * @param data
	 * @return
	 */
	public static boolean isEmpty(Object data){
		// True only for null, "", a single space and the text "null". Two spaces or any non-String
		// object count as non-empty.
		if(data == null || "".equals(data) || " ".equals(data) || "null".equals(data)){
			return true;
		}
		return false;
	}
	/**
	 * Method for-check is number from string.
	 * @param st
	 * @return
	 */
	public static boolean isNumeric(String st)
    {
        if(hasNoData(st))
        {
            return false;
        }
        else
        {
            // Commas are removed wherever they appear, so "1,2,3" passes. Signs and exponents
            // fail, and "5." fails while ".5" passes.
            st = st.replaceAll(",", "");
            if(st.matches("^[0-9]+$") || st.matches("^[0-9]*\\.[0-9]+$"))
            {
                return true;
            } else
            {
                return false;
            }
        }
    }
	  public static boolean hasNoData(String st)
	    {
	        // Unlike isEmpty, " " and "null" count as data here.
	        if(st == null || st.equals(""))
	            return true;
	        else
	            return false;
	    }
	/*
	 * Returns value2 unless it is empty, otherwise value.
	 */
	public static String reverstStr(String value , String value2){
		// value2 wins unless isEmpty rejects it, so " " or "null" in value2 falls back to value.
		if(!Utils.isEmpty(value2)){
			return value2;
		}
		return value;
	}
}
