/*
 * Parses the template XML file at PATH and keeps the text of its fixed Lanmevel.* elements in
 * static fields, which the static getters then return. Because the parsed document and values are
 * static, the latest init() on any Reader replaces what every caller sees. Calls must come in
 * order: construct, then init(), then the getters.
 */
package com.Lanmevel.Templates;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class Reader {
	String PATH;
	
	File mFile;
	DocumentBuilderFactory mFactory;
	DocumentBuilder mBuilder;
	
	
	private static Document mDoc;
	
	/**
	 * These start as null and MIN_VERSION as 0, so getters called before any init() return those
	 * defaults.
	 */
	private static String  NAME,
					SUMMARY, 
					BACK, 
					FORE, 
					THEME;
	
	private static int MIN_VERSION;
	
	public Reader(String PATH){
		this.PATH = PATH;
	}
	
	/**
	 * Every Lanmevel.* element must be present, or item(0) is null and this throws
	 * NullPointerException. MIN_VERSION must also parse as an int.
	 */
	public Reader init() throws ParserConfigurationException, SAXException, IOException{
		
		
		mFile = new File(PATH);
		mFactory = DocumentBuilderFactory.newInstance();
		//Templates never carry a DOCTYPE; refuse one to keep external entities out
		mFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		mFactory.setExpandEntityReferences(false);
		mBuilder = mFactory.newDocumentBuilder();
		mDoc = mBuilder.parse(mFile);
		
		
		NAME = mDoc.getElementsByTagName("Lanmevel.NAME").item(0).getTextContent();
		
		SUMMARY = mDoc.getElementsByTagName("Lanmevel.SUMMARY").item(0).getTextContent();
		
		BACK = mDoc.getElementsByTagName("Lanmevel.BACK").item(0).getTextContent();
		
		FORE = mDoc.getElementsByTagName("Lanmevel.FORE").item(0).getTextContent();
		
		THEME = mDoc.getElementsByTagName("Lanmevel.THEME").item(0).getTextContent();
		
		// Any whitespace around the number makes parseInt throw NumberFormatException; for
		// example, " 21" fails while "21" yields 21.
		MIN_VERSION = Integer.parseInt(mDoc.getElementsByTagName("Lanmevel.MIN_VERSION").item(0).getTextContent());
		
		return this;
	}
	
	public static String getName(){
		return NAME;
	}
	
	public static String getSummary(){
		return SUMMARY;
	}
	
	public static String getBack(){
		return BACK;
	}
	
	public static String getFore(){
		return FORE;
	}
	
	public static String getTheme(){
		return THEME;
	}
	
	public static int getMin(){
		return MIN_VERSION;
	}
	
	/**
	 * This needs a prior init(). It returns the first matching element anywhere in the document,
	 * and throws NullPointerException if the key is absent.
	 */
	public static String getExternalNode(String key){
		return mDoc.getElementsByTagName(key).item(0).getTextContent();
	}
}
