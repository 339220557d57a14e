package org.java.at.common.utils;

import java.text.DecimalFormat;

/**
 * Util class for format output.
 */
public class FormatUtils {
	/**
	 * Groups digits by three. DecimalFormat() takes its separator symbols from the default locale.
	 */
	private static final String formatDouble1Point = "#,###,##0.0";
	private static final String formatDouble = "#,###,##0.00";
	private static final String formatInt = "#,###,##0";
	
	/**
	 * Method for get double 1 digit point format.
	 * @param input
	 * @return
	 */
	public static String getDoubleFormatOnePoint(String input){
		DecimalFormat dc = new DecimalFormat();
			dc.applyPattern(formatDouble1Point);
		try{
			// Rounding is half-even: 0.25 gives "0.2" and 1234.5 gives "1,234.5". Unparseable or
			// null input gives "0.0".
			return dc.format(Double.parseDouble(input));
		}catch(Exception e){
			return dc.format(Double.parseDouble("0.0"));
		}
	}
	/**
	 * Method for get double 2 digit point format.
	 * @param input
	 * @return
	 */
	public static String getDoubleFormat(String input){
		DecimalFormat dc = new DecimalFormat();
			dc.applyPattern(formatDouble);
		try{
			// 1234.5 gives "1,234.50", and 0.125 gives "0.12" under half-even rounding. Bad input
			// gives "0.00".
			return dc.format(Double.parseDouble(input));
		}catch(Exception e){
			return dc.format(Double.parseDouble("0.00"));
		}
	}
	/**
	 * Method for get integer  format.
	 * @param input
	 * @return
	 */
	public static String getIntegerFormat(String input){
		DecimalFormat dc = new DecimalFormat();
			dc.applyPattern(formatInt);
		try{
			// Long.parseLong rejects decimals and commas, so "1.5" or "1,000" gives "0".
			return dc.format(Long.parseLong(input));
		}catch(Exception e){
			return dc.format(Long.parseLong("0"));
		}
	}
	/**
	 * Method for convert string to integer
	 * @param input
	 * @return
	 */
	public int getParseInteger(String input){
		int output = 0;
		try{
			output = Integer.parseInt(input);
		}catch(Exception e){
			output = 0;
		}
		return output;
	}
	/**
	 * Method for get number format call dynamic.
	 * @param formatName
	 * @param input
	 * @return
	 */
	public static String getDynamicFormat(String formatName, String input){
		try{
			// Names match case-insensitively. Any other name, including null, gets the one-decimal
			// format.
			if("getDoubleFormat".equalsIgnoreCase(formatName)){
				return getDoubleFormat(input);
			}else if("getIntegerFormat".equalsIgnoreCase(formatName)){
				return getIntegerFormat(input);
			}else
			return getDoubleFormatOnePoint(input);
		}catch(NumberFormatException e){
			return input;
		}
	}
	/**
	 * Method for test method.
	 * @param args
	 */
	public static void main(String[] args) {
	}

}
