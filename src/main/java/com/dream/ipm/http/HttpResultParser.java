/*
 * Base class for turning response payloads into HttpResult objects; each parse method returns null
 * and each has-method returns false until a subclass overrides the ones it needs.
 * HttpRequestHandler picks parseJSONObjectResult, parseJSONArrayResult or parseStringResult by the
 * type of the response's data value. The static parseJSONObject helper fills a new instance of a
 * class from a JSONObject by reflection, recursing into nested objects and lists.
 */
package com.dream.ipm.http;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;

/**
 * 解析http结果的抽象类
 */
public abstract class HttpResultParser {

	public HttpResult parseXMLResult(Document result) {

		return null;
	}

	public HttpResult parseJSONObjectResult(JSONObject result) {

		return null;
	}

	public HttpResult parseJSONArrayResult(JSONArray result)
			throws JSONException {

		return null;
	}
	
	public HttpResult parseStringResult(String result) {

		return null;
	}

	public HttpResult parseCodeResult(String result) {

		return null;
	}

	
	public boolean hasXMLResult() {

		return false;
	}

	public boolean hasCodeResult() {

		return false;
	}

	/**
	 * Maps JSON keys to this class's declared fields by name; inherited fields are not filled.
	 * Without a public no-arg constructor instance stays null and every set fails silently. Missing or
	 * mistyped keys leave a field at its default.
	 */
	public static Object parseJSONObject(JSONObject json, Class clazz) {
		Object instance = null;
		try {
			instance = clazz.getConstructor().newInstance();
		} catch (Exception e) {
		}
		Field[] fileds = clazz.getDeclaredFields();
		for(Field field:fileds){
			field.setAccessible(true);
			// Only primitive int, Long, Boolean, String and ArrayList get their own branch; fields
			// of type long, boolean, double or Integer fall to the last branch, where
			// getJSONObject fails, so they keep their default.
			if(field.getType().equals(int.class)){
				try {
					field.set(instance, json.getInt(field.getName()));
				} catch (Exception e) {
				}
				
			}else if(field.getType().equals(Long.class)){
				try {
					field.set(instance, json.getLong(field.getName()));
				} catch (Exception e) {
				}
			}else if(field.getType().equals(Boolean.class)){
				try {
					// The raw value is set as is, so a JSON string such as "true" makes set throw
					// and the field stays null.
					field.set(instance, json.get(field.getName()));
				} catch (Exception e) {
				}
			}else if(field.getType().equals(String.class)){
				try {
					// Any JSON value is stored as its text, so the number 5 becomes "5".
					field.set(instance, json.get(field.getName()).toString());
				} catch (Exception e) {
					
				}
				
			}else if(field.getType().equals(ArrayList.class)){
				JSONArray jarr;
				try {
					jarr = json.getJSONArray(field.getName());
				} catch (JSONException e) {
					// A missing or non-array key skips the field entirely, leaving it null.
					continue;
				}
				ArrayList list = new ArrayList();
				Type type = field.getGenericType();
				// A raw ArrayList field declared without a type argument is never assigned.
				if(type != null && type instanceof ParameterizedType){ 
					ParameterizedType pt = (ParameterizedType) type;
					Class genericClazz = (Class)pt.getActualTypeArguments()[0]; //得到范型里的class类型
					for(int i=0;i<jarr.length();i++){
						if(genericClazz.equals(String.class)){
							try {
								// String and Integer elements are added exactly as JSONArray
								// returns them, without conversion.
								list.add(jarr.get(i));
							} catch (JSONException e) {
							}
							continue;
						}else if(genericClazz.equals(Integer.class)){
							try {
								list.add(jarr.get(i));
							} catch (JSONException e) {
							}
							continue;
						}
						JSONObject jsobj = null;
						try {
							jsobj = jarr.getJSONObject(i);
						} catch (JSONException e) {
						}
						// Other element classes are parsed recursively; an element that is not an
						// object passes a null JSONObject to that call.
						list.add(parseJSONObject(jsobj, genericClazz));
					}
					try {
						field.set(instance, list);
					} catch (IllegalArgumentException | IllegalAccessException e) {
					}
				} 
				
			}else{
				try {
					// Any other field type is treated as a nested object and filled recursively
					// from the key of the same name.
					Object nested = parseJSONObject(json.getJSONObject(field.getName()), field.getType());
					field.set(instance, nested);
				} catch (Exception e) {
				}
			}
		}
		return instance;
	}
}
