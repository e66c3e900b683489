/*
 * Describes the GET call Express.accessperson.getPerson, which names one person through the URL
 * path and returns that person's record. build() turns urlPathParam.personId into a path suffix
 * such as "/p1" and gets an empty query from the placeholder urlParam. It serializes the
 * placeholder RequestData as the body and hands these to buildExpressApi. The Response from
 * createResponse() parses the reply into ResponseData, a nested structure of details, access
 * rights, authentication entries and base information.
 */
package com.telberen.client.api.Express.accessperson;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ExpressaccesspersongetPerson extends ExpressApiRequest {

	public static class RequestData {
		public int _nouse;
		public boolean hasFieldOf_nouse;
	}

	public RequestData data = new RequestData();

	public static class ResponseData {
		/**
		 * Each section is created up front, and Gson builds ResponseData through its no-argument
		 * constructor, so a reply that lacks a section leaves an empty object here rather than
		 * null.
		 */
		public Details details = new Details();
		public AccessRight accessRight = new AccessRight();
		public Authentication authentication = new Authentication();
		public BaseInfo baseInfo = new BaseInfo();

		public static class Details {
			public String address;
			public String tel;
			public String expireTime;
			public String initialTime;
			public String idType;
			public String degree;
			public String nickName;
			public String remark;
			public String maritalStatus;
			public String useTimes;
			public String birthday;
			public String position;
			public String nationalityId;
			public String email;
			public String companyName;
			public String idNum;
		}

		public static class AccessRight {
			/**
			 * The three lists start empty and are filled from JSON arrays of strings whose keys
			 * match these names.
			 */
			public List<String> doorGroupId = new ArrayList<String>();
			public List<String> channelId = new ArrayList<String>();
			public List<String> entranceDeviceCode = new ArrayList<String>();
		}

		public static class Authentication {
			public String password;
			public String carportAmount;
			public List<String> infraredFaceCodes = new ArrayList<String>();
			public List<String> facePictures = new ArrayList<String>();
			/**
			 * Gson matches the element classes below to JSON objects key by key and ignores reply
			 * keys that have no field.
			 */
			public List<CarsElement> cars = new ArrayList<CarsElement>();
			public List<CardsElement> cards = new ArrayList<CardsElement>();
			public List<FingerPrintsElement> fingerPrints = new ArrayList<FingerPrintsElement>();

			public static class CarsElement {
				public String carNo;
				public String carGroup;
				public String carRight;
			}

			public static class CardsElement {
				public String changeDate;
				public String cardState;
				public String masterFlag;
				public String cardNo;
				public String duressFlag;
				public String issueDate;
			}

			public static class FingerPrintsElement {
				public String masterFlag;
				public String fingerPrint;
				public String threadFlag;
				public String name;
			}
		}

		public static class BaseInfo {
			public String status;
			public String id;
			public String buildingId;
			public String gender;
			public String roomId;
			public String unitId;
			public String stageId;
			public String cardType;
			public String pictureData;
			public String lastName;
			public String personId;
			public String householder;
			public String firstName;
			public String departmentId;
		}
	}

	public static class UrlPathParam {
		/**
		 * This is the only input. A null or "" value gives an empty path, and "p1" gives "/p1".
		 */
		public String personId;
	}

	public UrlPathParam urlPathParam = new UrlPathParam();

	public static class UrlParam {
		/**
		 * This class has only placeholder fields, so getUrlParam returns "" for this call.
		 */
		public int _nouse;
		public boolean hasFieldOf_nouse;
	}

	public UrlParam urlParam = new UrlParam();

	public String getUrlParam() {

		@SuppressWarnings("rawtypes")
		Class c = urlParam.getClass();
		Field[] fields = c.getFields();
		String strUrlParam = "";
		for (Field field : fields) {
			String name = field.getName();
			if (isDefauleField(name))
				continue;
			try {
				Object r = null;
				r = field.get(urlParam);
				// int and boolean fields come back boxed and are never null, so the placeholders
				// must be excluded by name before this check.
				if (r != null) {

					Type t = field.getGenericType();
					String tstr = t.toString();
					String tmp = "";
					// The type's string form separates String, List<String> and everything else. A
					// List<Integer> such as [1, 2] falls to the last branch and is written as "[1,
					// 2]".
					if (tstr.equals("class java.lang.String")) {
						tmp = (String) r;
					} else if (tstr.equals("java.util.List<java.lang.String>")) {
						@SuppressWarnings("unchecked")
						List<String> strList = (List<String>) r;
						for (String s : strList) {
							tmp = tmp + s + ",";
						}
					} else {
						tmp = "" + r;
					}

					if (!strUrlParam.equals("")) {
						strUrlParam += String.format("&%s=%s", name, tmp);
					} else {
						strUrlParam = String.format("%s=%s", name, tmp);
					}
				}

			} catch (Exception e) {
				throw new RuntimeException("getUrlParam invocation has error");
			}
		}
		return strUrlParam;
	}

	public String getUrlPathParam() {

		@SuppressWarnings("rawtypes")
		Class c = urlPathParam.getClass();
		Field[] fields = c.getFields();
		String strUrlPathParam = "";
		for (Field field : fields) {
			String name = field.getName();
			if (isDefauleField(name))
				continue;
			try {
				Object r = null;
				r = field.get(urlPathParam);
				if (r != null) {

					Type t = field.getGenericType();
					String tstr = t.toString();
					// Only String and List<String> fields add segments, each prefixed with "/".
					// For example, the list ["a","","b"] yields "/a/b".
					if (tstr.equals("class java.lang.String")) {
						String tstrItem = (String) r;
						if (!tstrItem.equals(""))
							strUrlPathParam = strUrlPathParam + "/" + r;
					} else if (tstr.equals("java.util.List<java.lang.String>")) {
						@SuppressWarnings("unchecked")
						List<String> strList = (List<String>) r;
						for (String s : strList) {
							if (s.equals(""))
								continue;
							strUrlPathParam = strUrlPathParam + "/" + s;
						}
					}

				}
			} catch (Exception e) {
				// The caught exception is dropped, so only this message tells the caller which
				// builder failed.
				throw new RuntimeException("getPathUrlParam invocation has error");
			}
		}

		return strUrlPathParam;
	}

	private boolean isDefauleField(String fieldName) {
		// Both builders consult this check before reading a field, so these two names never appear
		// in the query or the path.
		if (fieldName.equals("_nouse") || fieldName.equals("hasFieldOf_nouse"))
			return true;
		return false;
	}

	public boolean build() {
		Gson gson = new Gson();
		// The path from getUrlPathParam carries the person id. The query is empty, and the boolean
		// result is whatever buildExpressApi returns.
		return buildExpressApi("GET", getUrlParam(), getUrlPathParam(), "Express.accessperson.getPerson",
				gson.toJson(data));
	};

	@Override
	public TelberenResponse createResponse() {
		return new Response();
	}

	public static class Response extends ExpressApiResponse {
		public ResponseData data;

		@Override
		public void parseData(String sData) {

			Gson gson = new Gson();
			try {
				this.data = gson.fromJson(sData, ResponseData.class);
			} catch (JsonParseException e) {
				// A malformed reply is printed and swallowed, so data keeps its earlier value,
				// which is null on a fresh Response. Callers should check it before reading nested
				// sections.
				e.printStackTrace();
			}
		}
	}
}
