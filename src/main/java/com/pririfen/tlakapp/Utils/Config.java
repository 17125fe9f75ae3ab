/*
 * Holds server endpoint addresses as static strings, each built once when the class loads by
 * appending a path to Base_Url. Base_Url comes from the JVM system property tlak.base_url if it is
 * set, otherwise from the built-in default. The property therefore has to be set before anything
 * first touches Config. Reassigning Base_Url later changes none of the other URLs, because they
 * were already concatenated.
 */
package com.pririfen.tlakapp.Utils;

public class Config {
    /**
     * Must stay the first field, because static fields initialize in declaration order and every
     * URL below reads this value. The default ends with a slash, so each path below is appended
     * without one.
     */
    public static String Base_Url = System.getProperty("tlak.base_url", "https://account.service.example/app/api/v2/");

    /**
     * The only endpoint with a trailing slash, so text appended to it starts a new path segment,
     * for example Base_Url + "detailItineary/" + "12".
     */
    public static String detailItineary=Base_Url+"detailItineary/";
    /**
     * Same string as Itineary_List, so both fields point to the same endpoint.
     */
    public static String itinearyList=Base_Url+"itinearyList";

    public static String Common_Api = Base_Url + "comman";
    public static String User_Login = Base_Url + "login";
    public static String Traveler_Register = Base_Url + "traveler";
    public static String Weather = Base_Url + "weather";
    public static String Itineary = Base_Url + "itineary";
    public static String Profile = Base_Url + "profile";
    public static String Traveler_List = Base_Url + "travelerList";
    public static String Hotel = Base_Url + "hotel";
    public static String Hotel_List = Base_Url + "hotelList";
    public static String Flight = Base_Url + "flight";
    /**
     * The field name and path differ here, as they also do for Upcoming_Tours, trackLocation,
     * checkVersion and getAccounts. The path string is what gets requested.
     */
    public static String More_Experience = Base_Url + "optionalPoi";
    public static String All_Documents = Base_Url + "allDocument";
    public static String Country_Guide = Base_Url + "countryguide";
    public static String Itineary_List = Base_Url + "itinearyList";
    public static String topAttraction = Base_Url + "topAttraction";
    public static String poiList = Base_Url + "poiList";
    /**
     * Same URL as updateprofile further down.
     */
    public static String Update_Profile = Base_Url + "updateprofile";
    public static String Emergency_Contact = Base_Url + "emergencyContacts";
    public static String SOS = Base_Url + "sos";
    public static String Events = Base_Url + "events";
    public static String Upcoming_Tours = Base_Url + "optional-departure";
    public static String placetovisit = Base_Url + "placetovisit";
    public static String setContribution = Base_Url + "setContribution";
    public static String getContribution = Base_Url + "getContribution";
    public static String MapDetail = Base_Url + "mapDetail";
    public static String getFeed = Base_Url + "getFeed";
    public static String feedActivity = Base_Url + "feedActivity";
    public static String getComment = Base_Url + "getComment";
    /**
     * The path is "commanPasscode", which is unrelated to the field name.
     */
    public static String getSamplePasscode = Base_Url + "commanPasscode";
    public static String getAvatar = Base_Url + "avatar";
    public static String getRestaurant = Base_Url + "restaurents";
    public static String getShopping = Base_Url + "shoppings";
    public static String getBanner = Base_Url + "banner";
    public static String getTransport = Base_Url + "transports";
    public static String TLAKSupport = Base_Url + "tlaksupport";
    public static String userLogout = Base_Url + "logout";
    public static String ongoingtrip = Base_Url + "ongoingtrip";
    public static String updateprofile = Base_Url + "updateprofile";
    public static String feedback = Base_Url + "feedback";
    public static String tlakcontact = Base_Url + "tlakcontact";
    public static String inclusion = Base_Url + "inclusion";
    public static String trackLocation = Base_Url + "real_time_data";
    public static String checkVersion = Base_Url + "version_code";
    public static String exclusion = Base_Url + "exclusion";
    public static String alarm = Base_Url + "add_alarm";
    public static String alarmStatus = Base_Url + "alarm_status";
    public static String allAlarm = Base_Url + "all_alarm";
    public static String getAccounts = Base_Url + "all_departure";
    public static String getNotificationType = Base_Url + "getmanager_notificationdata";
    public static String sendNotification = Base_Url + "manager_notification";
    public static String add_hotels = Base_Url + "add_hotels";
    /**
     * Unlike the fields above, these two are final and cannot be reassigned at run time. Every
     * other URL here is a plain public static that any code can overwrite.
     */
    public static final String GET_occupantidUpdate= Base_Url+"occupantidupdate";
    public static final String GET_getGroupChat= Base_Url+"chatboardgroupdata";
}
