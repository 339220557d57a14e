package org.java.at.common.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import org.apache.commons.io.FileUtils;
import org.apache.log4j.Logger;
import org.springframework.core.io.FileSystemResource;

public class FileUtil {
	private static final Logger logger = Logger.getLogger(FileUtil.class);
	/**
	 * Get data from file, one trimmed line per entry. Blank lines and lines containing '#' are skipped.
	 * @param fileName - file name
	 * @return - List of data 
	 * @throws Exception 
	 */
	public static List<String> getDataFromFileToList(String fileName) throws Exception {
			List<String> list = new LinkedList<String>();
			File file = new File(fileName);
			// FileReader uses the platform default charset.
			try(FileReader reader = new FileReader(file); BufferedReader buff = new BufferedReader(reader)){
				String line = null;
				while ((line = buff.readLine()) != null) {
					// A '#' anywhere drops the whole line, not only a leading one. Blank and
					// whitespace-only lines are dropped too.
					if(line.trim().length() == 0 || line.indexOf("#") != -1)continue;
					
					//Fix for special char.
					line = ckCharector(line);
					// The characters replaced in ckCharector become spaces, so this trim removes
					// them at either end of a line.
					list.add(line.trim());
				}
			}
			
		return list;
	}
	/*
	 * Method for remove special char
	 */
	private static String ckCharector(String line){
		// replace special char.
		line = line.replace('\u00ef', ' ');
		// Each character becomes a space rather than being deleted, so the line length stays the
		// same.
		line = line.replace('\u00bb', ' ');
		line = line.replace('\u00bf', ' ');
		return line;
	}
	
	/**
	 * Method for convert String to List
	 * @param String str
	 * @return List<String>
	 */
	public static List<String> convertString2List(String str){
		List<String> list = new Vector<String>();
		try{
			// Splits on '\n' only, so '\r' stays on CRLF text. Trailing empty lines are dropped
			// and inner ones are kept ("a\n\nb" gives a, "", b). A null string is logged and gives
			// an empty list.
			String [] strArr = str.split("[\n]");
			for(int i = 0; i < strArr.length; i++){
				list.add(strArr[i]);
			}
		}catch (Exception e) {
			logger.error(e.getMessage());
			e.printStackTrace();
		}
		return list;
	}
	/**
	 * Method for write file from list
	 * @param pathFile 
	 * @param message 
	 */
	public static void witeFile(String pathFile ,List<String> message){
		File file = new File(pathFile);
		try {
			// Overwrites the file with one element per line, using the system line separator.
			// Failures are only printed, so callers cannot detect them.
			FileUtils.writeLines(file,"UTF8", message);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Method for write file from String
	 * @param pathFile 
	 * @param message 
	 */
	public static void witeFile(String pathFile ,String message){
		File file = new File(pathFile);
		try {
			// Overwrites the file. A failure is only printed.
			FileUtils.writeStringToFile(file, message, "UTF8");
		} catch (IOException e) {
			e.printStackTrace();
		} 
	}
	/**
	 * Method for get general config
	 * @param fileName
	 * @param value
	 */
	public static String getGeneralConfig(String fileName ,String value){
		String configdata = null;
		try {
			// Keys that Utils.isEmpty rejects (null, "", " ", "null") give null without reading
			// the file.
			if(Utils.isEmpty(value)){
				return null;
			}
			Properties properties = new Properties();
			FileSystemResource classResource = new FileSystemResource(fileName);
			try(InputStream inputStream = classResource.getInputStream()){
				properties.load(inputStream);
			}
			configdata = properties.getProperty(value);
		} catch (IOException e) {
			logger.error(e.getMessage());
			e.printStackTrace();
		}
		// A missing file, a missing key, or a value of "", " " or "null" all give null.
		return !Utils.isEmpty(configdata)?configdata:null;
	}
	/**
	 * Method for get get data file config.
	 * @param filePath
	 * @param value
	 * @param defaultValue
	 */
	public static String getGetDataFileConfig(String filePath ,String value, String defaultValue){
		String configdata = "";
		try {
			// An empty key or a key absent from the file returns defaultValue.
			if(!Utils.isEmpty(value)){
				Properties properties = new Properties();
				try(FileInputStream fileInputStream = new FileInputStream(filePath)){
					properties.load(fileInputStream);
				}
				configdata = properties.getProperty(value, defaultValue);
			}else{
				logger.error("File not found at path "+filePath);
				return defaultValue;
			}
		} catch (IOException e) {
			// Read errors, including a missing file, return defaultValue.
			logger.error("", e);
			return defaultValue;
		}
		return configdata;
	}
	
	/**
	 * Loading the properties retrieved from the File as an argument
	 * @param file this is a File object
	 * @return Properties loaded properties
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	public static Properties getValueProp(File file) throws FileNotFoundException, IOException{
		// Read errors propagate to the caller.
		Properties prop = new Properties();
		try(FileInputStream fileInputStream = new FileInputStream(file)){
			prop.load(fileInputStream);
		}
		return prop;
	}
}
