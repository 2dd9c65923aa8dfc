package com.beltenor.app42.paas.sdk.android;

import com.beltenor.app42.paas.sdk.android.util.PAE_Constants;

import java.util.Hashtable;
import java.util.Set;

import org.json.JSONObject;

public class App42CachedRequest {
	
	
	String targetUrl;                                    
	private String secretKey;
	 Hashtable<String, String> headerParams = new Hashtable<String, String>();
	private Hashtable<String, String> signParams = new Hashtable<String, String>(); 
	String bodyMessage=null;
	String methodType;
		
	
	public App42CachedRequest() {
		

	}
	
	
	/**
	 * Contructor to initialize targetUrl, headerParams and methodType
	 * @param signMethod -GET,POST,PUT,DELETE
	 * @param targetUrl -complete url to hit the http request
	 * @param signParams -params stored as the header params
	 * @param secretKey- secretKey of api key (not stored)
	 */
	public App42CachedRequest(String signMethod, String targetUrl,Hashtable<String, String> signParams,String secretKey) {
		
		this.bodyMessage = null;
		// The caller's map is shared, not copied, so later changes to it show in this request.
		this.headerParams = signParams;
		this.targetUrl = targetUrl;
		this.methodType = signMethod;
		
	}
	
	
	/**
	 * toString to get method,targetUrl, secretKey, headerParams and signParams in string format in json object.
	 */
	@Override
	public String toString(){
		JSONObject jsObj = new JSONObject();
		try{
			// A null body is left out of the JSON rather than written as null.
			if(this.bodyMessage!= null)
				jsObj.put("bodyMessage", this.bodyMessage);
			jsObj.put("targetUrl", this.targetUrl);
			jsObj.put("secretKey", this.secretKey);
			jsObj.put("headerParams", formatParams(headerParams));
			jsObj.put("signParams", formatParams(signParams));
			jsObj.put("methodType", this.methodType);
			
			
		}catch(Exception e){
			// Any failure while building the JSON yields an empty string instead of an exception.
			App42Log.error("Exception : "+e);
			return "";
		}		
		return jsObj.toString();
	}
	
	/**
	 * Each pair is written as key, separator, value, end delimiter, in Hashtable order; an empty
	 * map gives an empty string.
	 */
	private static String formatParams(Hashtable<String, String> params){
		StringBuffer paramBuffer = new StringBuffer();
		Set<String> keys = params.keySet();
	    String key = null;
	    for(String k : keys){
	    	key = k;
	    	paramBuffer.append(k).append(PAE_Constants.KEY_VALUE_SEPERATOR.value).append(params.get(key)).append(PAE_Constants.KEY_VALUE_END_DELIM.value);
	    }
	    return paramBuffer.toString();
	}
	
	
	
}
