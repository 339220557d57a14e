/*
 * Converts Thai characters between the Unicode block and a single-byte range by a fixed offset,
 * and escapes characters above 255 for HTML or Java source. Unicode2ASCII and ASCII2Unicode shift
 * over matching ranges in opposite directions. The two escape methods take Unicode text and leave
 * characters up to 255 unchanged.
 */
package org.java.at.common.utils;

public class ThaiUtil {
	
	/**
	 * Shifts each char from U+0E01 to U+0E5B down by 0x0D60, so U+0E01 becomes 0x00A1 and U+0E5B
	 * becomes 0x00FB. Other chars are copied as they are, and the length stays the same, so index
	 * i in the buffer matches the input.
	 */
	public static String Unicode2ASCII (String unicode) {
		StringBuffer ascii = new StringBuffer(unicode);
		for (int i = 0; i < unicode.length(); i++) {	
			int code = unicode.charAt(i);			
			if (0x0E01 <= code && code <= 0x0E5B)
				ascii.setCharAt(i, (char)(code - 0x0D60));
		}
		return ascii.toString();
	}
	
	/**
	 * Reverses the shift, moving 0x00A1 to 0x00FB up by 0x0D60. A char that was already in that
	 * range before Unicode2ASCII is moved too, so a round trip changes it.
	 */
	public static String ASCII2Unicode (String ascii) {
		StringBuffer unicode = new StringBuffer(ascii);
		for (int i = 0; i < ascii.length(); i++) {
			int code = ascii.charAt(i);
			if (0x00A1 <= code && code <= 0x00FB)
				unicode.setCharAt(i, (char)(code + 0x0D60));
		}
		return unicode.toString();
	}
	
	public static String toHTML (String unicode) {
		String output = "";
		char[] charArray = unicode.toCharArray();
		for (int i = 0; i < charArray.length; i++) {
			char ch = charArray[i];
			// Only characters above 255 become decimal references, so U+0E01 becomes "&#3585;".
			if (ch > 255) 
				output += "&#" + (int)ch + ";";
			else 
				output += ch;
		}
		return output;
	}
	
	public static String toJAVA (String unicode) {
		String output = "";
		char[] charArray = unicode.toCharArray();
		for (int i = 0; i < charArray.length; i++) {
			char ch = charArray[i];
			// Only characters above 255 are escaped, as four lowercase hex digits.
			if (ch > 255) 
				output += String.format("\\u%04x", (int)ch);
			else 
				output += ch;
		}
		return output;		
	}
	
	/**
	 * Runs both shifts and both escapes on one sample string and prints each result.
	 */
	public static void main(String[] args) {
		String str="\u0e40\u0e18\u2022\u0e40\u0e18\u0e13\u0e40\u0e18\ufffd\u0e40\u0e18\u0e05\u0e40\u0e18\u0e03\u0e40\u0e18\u0e12\u0e40\u0e18\ufffd\u0e40\u0e18\u0e0b\u0e40\u0e18\u0e07\u0e40\u0e18\u0e12\u0e40\u0e18\u0e02 71170 (\u0e40\u0e19\ufffd\u0e40\u0e18\ufffd\u0e40\u0e18\u0e03\u0e40\u0e18\u0e09\u0e40\u0e18\u201c\u0e40\u0e18\u0e15\u0e40\u0e18\u0e02\u0e40\u0e19\ufffd\u0e40\u0e18\u2022\u0e40\u0e18\u0e05\u0e40\u0e18\u0e12\u0e40\u0e18\u201d\u0e40\u0e19\u20ac\u0e40\u0e18\ufffd\u0e40\u0e18\u2022)";
		String ascii = ThaiUtil.Unicode2ASCII(str);
		System.out.println("Unicode2ASCII :"+ascii);

		String unicode = ThaiUtil.ASCII2Unicode(ascii);
		System.out.println("ASCII2Unicode :"+unicode);
		
		String toJava = ThaiUtil.toJAVA(str);
		System.out.println("toJava :"+toJava);
		
		String toHtml = ThaiUtil.toHTML(str);
		System.out.println("toHtml :"+toHtml);
	}
}
