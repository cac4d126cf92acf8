package com.Lanmevel.Templates;

import java.io.File;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Builds a template XML file as Lanmevel > Info type="Template" > one child per setter. Call init()
 * first, then the setters, then build().
 */
public class Creator {
	String PATH;
	
	/**
	 * Each Creator holds its own document, so several can be built at once.
	 */
	DocumentBuilderFactory mFactory;
	DocumentBuilder mBuilder;
	Document mDoc;
	Element baseElement;
	Attr base;
	Element  mRoot, 
					mName,
					mSummary, 
					mBack, 
					mFore, 
					mTheme, 
					mMin;
	
	Element mExternal;
	
	public Creator(String PATH){
		this.PATH = PATH;
	}
	
	/**
	 * Setters called before this throw NullPointerException because mDoc is still null.
	 */
	public Creator init() throws ParserConfigurationException{
		
		mFactory = DocumentBuilderFactory.newInstance();
		mBuilder = mFactory.newDocumentBuilder();
		mDoc = mBuilder.newDocument();
		//START ROOT
		baseElement = mDoc.createElement("Lanmevel");
		mDoc.appendChild(baseElement);
		mRoot = mDoc.createElement("Info");
		baseElement.appendChild(mRoot);
		
		Attr attr = mDoc.createAttribute("type");
		attr.setValue("Template");
		mRoot.setAttributeNode(attr);
		//STOP ROOT
		return this;
	}
	//Sets the name of the template
	public Creator setName(String name){
		// Each setter appends a new element, so calling one twice leaves duplicates and Reader
		// takes only the first. Tag names must match Reader's lookups.
		mName = mDoc.createElement("Lanmevel.NAME");
		mName.appendChild(mDoc.createTextNode(name));
		mRoot.appendChild(mName);
		return this;
	}
	//Sets the summary of the template
	public Creator setSummary(String summary){
		mSummary = mDoc.createElement("Lanmevel.SUMMARY");
		mSummary.appendChild(mDoc.createTextNode(summary));
		mRoot.appendChild(mSummary);
		return this;
	}
	//Sets the background colour
	public Creator setBackground(int back){
		mBack = mDoc.createElement("Lanmevel.BACK");
		mBack.appendChild(mDoc.createTextNode(Integer.toString(back)));
		mRoot.appendChild(mBack);
		return this;
	}
	//Sets the foreground colour
	public Creator setForeground(int fore){
		mFore = mDoc.createElement("Lanmevel.FORE");
		mFore.appendChild(mDoc.createTextNode(Integer.toString(fore)));
		mRoot.appendChild(mFore);
		return this;
	}
	//Sets the theme by name
	public Creator setTheme(String theme){
		mTheme = mDoc.createElement("Lanmevel.THEME");
		mTheme.appendChild(mDoc.createTextNode(theme));
		mRoot.appendChild(mTheme);
		return this;
	}
	//Sets the minimum api version
		public Creator setMinVersion(int version){
			mMin = mDoc.createElement("Lanmevel.MIN_VERSION");
			mMin.appendChild(mDoc.createTextNode(Integer.toString(version)));
			mRoot.appendChild(mMin);
			return this;
		}
		//Adds a custom node
		public Creator addExternalNode(String key, String value){
			// key becomes an element name, so it must be a legal XML name or createElement throws
			// DOMException.
			mExternal = mDoc.createElement(key);
			mExternal.appendChild(mDoc.createTextNode(value));
			mRoot.appendChild(mExternal);
			return this;
		}
	public Document getDocument(){
		return mDoc;
	}
	public DocumentBuilderFactory getFactory(){
		return mFactory;
	}
	public DocumentBuilder getBuilder(){
		return mBuilder;
	}
	public Element getBaseElement(){
		return baseElement;
	}
	public Element getRootElement(){
		return mRoot;
	}
	public Creator build() throws TransformerException{
		
		// Merges adjacent text nodes before writing.
		mDoc.getDocumentElement().normalize();
		
		
		
		TransformerFactory mTransformerFactory = TransformerFactory.newInstance();
		Transformer mTransformer = mTransformerFactory.newTransformer();
		
		DOMSource mDom = new DOMSource(mDoc);
		// Overwrites any existing file at PATH.
		StreamResult mResult = new StreamResult(new File(PATH));
		
		mTransformer.transform(mDom, mResult);
		System.out.println("Created template!");
		return this;
	}
}
