package com.Lanmevel.Templates;

public class TemplateInfo {
	//General
	private static String TAG = "Template";
	public static String EXTENSION = "stx";
	
	
	//Checks to see if its a valid template
	public static boolean isTemplate(String path){
		// Case-sensitive check that the path ends in a dot and EXTENSION.
		if(path.endsWith("."+EXTENSION)){
			return true;
		}
		return false;
	}
	//Sets the current tag
	public static void setTag(String tag){
		TemplateInfo.TAG = tag;
	}
	//Gets the current tag
	public static String getTag(){
		return TAG;
	}
	//Log with current Tag
	public static void log(String message){
		System.out.println(TAG+","+message);
	}
}
