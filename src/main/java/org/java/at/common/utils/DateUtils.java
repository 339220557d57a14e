package org.java.at.common.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Class for contain utility method for date time.
 */
public class DateUtils{

	/**
	 * Fourteen digits, day first, 24-hour clock, no separators.
	 */
	private static final String LONG_FORMAT = "ddMMyyyyHHmmss";
	/**
	 * Fixing the locale keeps month names and the Gregorian calendar independent of the default
	 * locale.
	 */
	private static final Locale LOCAL_US = Locale.US;
	/**
	 * Method for convert text date to date object.
	 * @param dateStr - text date in the given format
	 * @param format - date format pattern
	 * @return - date object, or null if the text cannot be parsed
	 */
	public static Date convertStrToDate(String dateStr, String format){
		Date date = null;
		// A new SimpleDateFormat is made per call because instances are not thread-safe.
		DateFormat dateFormat = new SimpleDateFormat(format, LOCAL_US);
		try {
			// Parsing is lenient and stops at the end of the pattern. Out-of-range fields roll
			// over, so day 32 moves into the next month, and trailing text is ignored. A parse
			// failure returns null.
			date = dateFormat.parse(dateStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}
	/**
	 * Method for convert date object to string.
	 * @param date - date object
	 * @param format - date format pattern
	 * @return - date string
	 */
	public static String convertDateToStr(Date date, String format){
		DateFormat dateFormat = new SimpleDateFormat(format, LOCAL_US);
		String dateStr = dateFormat.format(date);
		return dateStr;
	}
	/**
	 * Method for convert date object to string. (format String ='ddMMyyyyHHmmss')
	 * @param date - date object
	 * @return - date string
	 */
	public static String dateString(Date date){
		DateFormat dateFormat = new SimpleDateFormat(LONG_FORMAT, LOCAL_US);
		String dateStr = dateFormat.format(date);
		return dateStr;
	}
	/**
	 * Method for-change date format (date -> string -> date)
	 * @param date
	 * @param format
	 */
	public static Date changeFormatDate(Date date, String format){
		// The round trip drops whatever the pattern omits. With "dd/MM/yyyy" the time becomes
		// midnight in the default time zone. Returns null if the text cannot be parsed back with
		// the same pattern.
		String dateStr =  convertDateToStr(date, format);
		date = convertStrToDate(dateStr, format);
		return date;
	}
	/**
	 * Method for convert string to string (dd/MM/yyyy -> format)
	 * @param dateStr
	 * @param format
	 * @return - string
	 */
	private static String convertStrToStr(String dateStr, String format){
		Date date = convertStrToDate(dateStr, "dd/MM/yyyy");
		return convertDateToStr(date, format);
	}
	/**
	 * Method for test.
	 * @param argc
	 */
	public static void main(String argc[]){
		Date date =new Date();
		// "kk" counts hours 1-24, so midnight prints 24 where "HH" prints 00.
		System.out.println("Date 1 : "+convertDateToStr(date, "yyyyMMddkkmmss"));
		String a = 	DateUtils.convertDateToStr(date, "yyyyMMddHHmmss");
		System.out.println("Date 1 : "+a);
		
		
		String pattern = "yy";
		// A Thai locale selects the Buddhist calendar, whose years run 543 ahead of Gregorian.
		SimpleDateFormat sdf = new SimpleDateFormat(pattern, new Locale("th", "th"));
		System.out.println(sdf.format(Calendar.getInstance().getTime()));
	}
}
