/*
 * Wraps the app's default SharedPreferences in typed get/set pairs so screens can keep login
 * state, user and company details, settings and stored API strings across restarts. Each getter
 * reads one fixed key and returns a default when the key is absent: an empty string for text,
 * false for flags, and "en" for the language. Each setter opens an editor, puts one value and
 * commits it at once, so the value can be read as soon as the call returns. Callers usually go
 * through getInstance, which returns one shared object, and clear wipes every key at once.
 */
package com.pririfen.tlakapp.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AppSession {

    /**
     * Created lazily: it is null until the first getInstance call, then the same object is kept
     * for the rest of the process.
     */
    private static AppSession session;
    /**
     * Every getter and setter goes through this one handle to the default preferences file, so all
     * instances in the app see the same stored values.
     */
    private SharedPreferences prefs;

    /**
     * Public, so code can build its own instance. That instance still reads and writes the same
     * default preferences file as the shared one.
     */
    public AppSession(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Builds the instance only on the first call. Later calls ignore their context argument and
     * return the object that already exists.
     */
    public static AppSession getInstance(Context context) {
        if (session == null) {
            session = new AppSession(context);
        }
        return session;
    }

    public boolean getPermission() {
        return prefs.getBoolean("permission", false);
    }

    /**
     * Despite its parameter name, this writes the "permission" key that getPermission reads. It
     * does not change the "firstRun" key.
     */
    public void setPermission(boolean firstRun) {
        // commit() blocks until the value is written, so this setter and every other one here does
        // file I/O on the calling thread.
        prefs.edit().putBoolean("permission", firstRun).commit();
    }

    public String getCurrentCity() {
        // Returns "" until setCurrentCity has stored a value, so an empty result means no city has
        // been saved.
        return prefs.getString("city", "");
    }

    public void setCurrentCity(String city) {
        prefs.edit().putString("city", city).commit();
    }

    public boolean getFirstRun() {
        // Returns false on a fresh install or after clear(), because the key does not exist until
        // setFirstRun writes it.
        return prefs.getBoolean("firstRun", false);
    }

    public void setFirstRun(boolean firstRun) {
        prefs.edit().putBoolean("firstRun", firstRun).commit();
    }

    public boolean getHasLogin() {
        return prefs.getBoolean("hasLogin", false);
    }

    public void setHasLogin(boolean hasLogin) {
        prefs.edit().putBoolean("hasLogin", hasLogin).commit();
    }

    public String getPackageId() {
        return prefs.getString("packageId", "");
    }

    public void setPackageId(String packageId) {
        prefs.edit().putString("packageId", packageId).commit();
    }

    public String getUserId() {
        return prefs.getString("userId", "");
    }

    public void setUserId(String userId) {
        prefs.edit().putString("userId", userId).commit();
    }

    public String getPackageName() {
        return prefs.getString("packageName", "");
    }

    public void setPackageName(String packageName) {
        prefs.edit().putString("packageName", packageName).commit();
    }

    public String getCompanyName() {
        return prefs.getString("companyName", "");
    }

    public void setCompanyName(String companyName) {
        prefs.edit().putString("companyName", companyName).commit();
    }

    public String getTenantId() {
        return prefs.getString("tenantId", "");
    }

    public void setTenantId(String tenantId) {
        prefs.edit().putString("tenantId", tenantId).commit();
    }

    public String getPasscode() {
        return prefs.getString("passcode", "");
    }

    public void setPasscode(String passcode) {
        prefs.edit().putString("passcode", passcode).commit();
    }

    /**
     * Reads the "peopleId" key. This is a separate value from the "peopleValue" key used by
     * getpeopleId/setpeopleId.
     */
    public String getPeopleId() {
        return prefs.getString("peopleId", "");
    }

    public void setPeopleId(String peopleId) {
        prefs.edit().putString("peopleId", peopleId).commit();
    }

    public String getPeopleName() {
        return prefs.getString("peopleName", "");
    }

    public void setPeopleName(String peopleName) {
        prefs.edit().putString("peopleName", peopleName).commit();
    }

    public String getGender() {
        return prefs.getString("gender", "");
    }

    public void setGender(String gender) {
        prefs.edit().putString("gender", gender).commit();
    }

    /**
     * Key is "crown", not "crownNo". Any code that reads this value through the preferences file
     * directly must use that spelling.
     */
    public String getCrownNo() {
        return prefs.getString("crown", "");
    }

    public void setCrownNo(String crownNo) {
        prefs.edit().putString("crown", crownNo).commit();
    }

    /**
     * Reads "travlerType", which is separate from the "typee" key behind getTravelerType. Writing
     * one of them never changes the other.
     */
    public String getTravlerType() {
        return prefs.getString("travlerType", "");
    }

    public void setTravlerType(String travlerType) {
        prefs.edit().putString("travlerType", travlerType).commit();
    }

    public String getTravlerPicture() {
        return prefs.getString("travlerPicture", "");
    }

    public void setTravlerPicture(String travlerPicture) {
        prefs.edit().putString("travlerPicture", travlerPicture).commit();
    }

    public String getTravlerToken() {
        return prefs.getString("travlerToken", "");
    }

    public void setTravlerToken(String travlerToken) {
        prefs.edit().putString("travlerToken", travlerToken).commit();
    }

    /**
     * Uses the same "email" key as getEmail/setEmail, so setTravlerEmail and setEmail overwrite
     * each other's value.
     */
    public String getTravlerEmail() {
        return prefs.getString("email", "");
    }

    public void setTravlerEmail(String email) {
        prefs.edit().putString("email", email).commit();
    }

    /**
     * Like the other ...APIdata pairs, this stores any string unchanged. An empty result means
     * nothing has been stored under the key, and any parsing is left to the caller.
     */
    public String getCommonAPIdata() {
        return prefs.getString("commonAPI", "");
    }

    public void setCommonAPIdata(String commonAPI) {
        prefs.edit().putString("commonAPI", commonAPI).commit();
    }

    public String getItineryAPIdata() {
        return prefs.getString("itineryAPI", "");
    }

    public void setItineryAPIdata(String itineryAPI) {
        prefs.edit().putString("itineryAPI", itineryAPI).commit();
    }

    public String getItineryListAPIdata() {
        // The key "itinearyListAPI" is separate from "itinearyListdata", which getitinearyListdata
        // reads.
        return prefs.getString("itinearyListAPI", "");
    }

    public void setItineryListAPIdata(String itinearyList) {
        prefs.edit().putString("itinearyListAPI", itinearyList).commit();
    }

    public String getItineryDetailAPIdata() {
        return prefs.getString("itinearyDetailAPI", "");
    }

    public void setItineryDetailAPIdata(String itinearyDetail) {
        prefs.edit().putString("itinearyDetailAPI", itinearyDetail).commit();
    }

    public String getWeatherAPIdata() {
        return prefs.getString("weatherAPI", "");
    }

    public void setWeatherAPIdata(String weatherAPI) {
        prefs.edit().putString("weatherAPI", weatherAPI).commit();
    }

    public String getProfileAPIdata() {
        return prefs.getString("profileAPI", "");
    }

    public void setProfileAPIdata(String profileAPI) {
        prefs.edit().putString("profileAPI", profileAPI).commit();
    }

    public String getTravlerListAPIdata() {
        return prefs.getString("travlerlistAPI", "");
    }

    public void setTravlerListAPIdata(String travlerlistAPI) {
        prefs.edit().putString("travlerlistAPI", travlerlistAPI).commit();
    }

    public String getHotelAPIdata() {
        return prefs.getString("hotelAPI", "");
    }

    /**
     * The parameter is named profileAPI, but the value goes to "hotelAPI", not to the "profileAPI"
     * key.
     */
    public void setHotelAPIdata(String profileAPI) {
        prefs.edit().putString("hotelAPI", profileAPI).commit();
    }

    /**
     * Reads "topAttraction"; its setter is setTopAttractionAPIdata further down. This key is
     * separate from "topattractionAPI", which getTopAttractionListAPIdata uses.
     */
    public String getTopAttractionAPIdata() {
        return prefs.getString("topAttraction", "");
    }

    public String getHotelDetailAPIdata() {
        return prefs.getString("hotelDetailAPI", "");
    }

    public void setHotelDetailAPIdata(String hotelDetailAPI) {
        prefs.edit().putString("hotelDetailAPI", hotelDetailAPI).commit();
    }

    public String getFlightDetailAPIdata() {
        return prefs.getString("flightDetailAPI", "");
    }

    public void setFlightDetailAPIdata(String flightDetailAPI) {
        prefs.edit().putString("flightDetailAPI", flightDetailAPI).commit();
    }

    public String getMoreExperienceAPIdata() {
        return prefs.getString("moreExperienceAPI", "");
    }

    public void setMoreExperienceAPIdata(String moreExperienceAPI) {
        prefs.edit().putString("moreExperienceAPI", moreExperienceAPI).commit();
    }

    public String getAllDocumentsAPIdata() {
        return prefs.getString("allDocumentsAPI", "");
    }

    public void setAllDocumentsAPIdata(String allDocumentsAPI) {
        prefs.edit().putString("allDocumentsAPI", allDocumentsAPI).commit();
    }

    public String getCountryGuideAPIdata() {
        return prefs.getString("countryGuideAPI", "");
    }

    public void setCountryGuideAPIdata(String countryGuideAPI) {
        prefs.edit().putString("countryGuideAPI", countryGuideAPI).commit();
    }

    /**
     * Writes the "topAttraction" key that getTopAttractionAPIdata reads.
     */
    public void setTopAttractionAPIdata(String topAttractionAPI) {
        prefs.edit().putString("topAttraction", topAttractionAPI).commit();
    }

    public String getDetailItinearyAPIdata() {
        return prefs.getString("detailItinearyAPI", "");
    }

    public void setDetailItinearyAPIdata(String detailItinearyAPI) {
        prefs.edit().putString("detailItinearyAPI", detailItinearyAPI).commit();
    }

    public String getTopAttractionListAPIdata() {
        return prefs.getString("topattractionAPI", "");
    }

    public void setTopAttractionListAPIdata(String topattractionAPI) {
        prefs.edit().putString("topattractionAPI", topattractionAPI).commit();
    }

    public String getPoiList() {
        return prefs.getString("poiList", "");
    }

    public void setPoiList(String poiList) {
        prefs.edit().putString("poiList", poiList).commit();
    }

    public String getEmergencyContactAPIdata() {
        // The key is spelled "emergenctContactAPI" in both methods. Changing the spelling in only
        // one of them, or in both, would leave values already stored under the old key
        // unreachable.
        return prefs.getString("emergenctContactAPI", "");
    }

    public void setEmergencyContactAPIdata(String emergenctContactAPI) {
        prefs.edit().putString("emergenctContactAPI", emergenctContactAPI).commit();
    }

    public String getEventsAPIdata() {
        return prefs.getString("eventsAPI", "");
    }

    /**
     * Despite its name, this writes the "eventsAPI" key that getEventsAPIdata reads.
     */
    public void setEventsAPIdataIdata(String eventsAPI) {
        prefs.edit().putString("eventsAPI", eventsAPI).commit();
    }

    public String getUpcomingTourAPIdata() {
        return prefs.getString("upcomingTourAPI", "");
    }

    public void setUpcomingTourAPIdata(String upcomingTourAPI) {
        prefs.edit().putString("upcomingTourAPI", upcomingTourAPI).commit();
    }

    public String getPlaceToVisitAPIdata() {
        // Key is "placesToVisitAPI", plural, while the method names use the singular "Place".
        return prefs.getString("placesToVisitAPI", "");
    }

    public void setPlaceToVisitAPIdata(String placeToVisitAPI) {
        prefs.edit().putString("placesToVisitAPI", placeToVisitAPI).commit();
    }

    public String getMapDetailAPIdata() {
        return prefs.getString("mapDetailAPI", "");
    }

    public void setMapDetailAPIdata(String mapDetailAPI) {
        prefs.edit().putString("mapDetailAPI", mapDetailAPI).commit();
    }

    public String getCommentAPIdata() {
        return prefs.getString("commentAPI", "");
    }

    public void setCommentAPIdata(String commentAPI) {
        prefs.edit().putString("commentAPI", commentAPI).commit();
    }

    public String getAvatarAPIdata() {
        return prefs.getString("avatarAPI", "");
    }

    public void setAvatarAPIdata(String avatarAPI) {
        prefs.edit().putString("avatarAPI", avatarAPI).commit();
    }

    public boolean getDPdata() {
        return prefs.getBoolean("dpData", false);
    }

    /**
     * Takes a boxed Boolean. Passing null throws NullPointerException when the value is unboxed
     * for putBoolean. setBanner behaves the same way.
     */
    public void setDPdata(Boolean dpData) {
        prefs.edit().putBoolean("dpData", dpData).commit();
    }

    public boolean getBanner() {
        return prefs.getBoolean("banner", false);
    }

    public void setBanner(Boolean banner) {
        prefs.edit().putBoolean("banner", banner).commit();
    }

    public String getRestaurantAPIdata() {
        return prefs.getString("restaurantAPI", "");
    }

    public void setRestaurantAPIdata(String restaurantAPI) {
        prefs.edit().putString("restaurantAPI", restaurantAPI).commit();
    }

    public String getShoppingAPIdata() {
        return prefs.getString("shoppingAPI", "");
    }

    public void setShoppingAPIdata(String shoppingAPI) {
        prefs.edit().putString("shoppingAPI", shoppingAPI).commit();
    }

    public String getTransportAPIdata() {
        return prefs.getString("transportAPI", "");
    }

    public void setTransportAPIdata(String transportAPI) {
        prefs.edit().putString("transportAPI", transportAPI).commit();
    }

    public String getInclusion() {
        return prefs.getString("inclusion", "");
    }

    public void setInclusion(String inclusion) {
        prefs.edit().putString("inclusion", inclusion).commit();
    }

    public String getExclusion() {
        return prefs.getString("exclusion", "");
    }

    public void setExclusion(String exclusion) {
        prefs.edit().putString("exclusion", exclusion).commit();
    }


    public String getStartDate() {
        return prefs.getString("startDate", "");
    }

    public String getonGoingTripAPIdata() {
        return prefs.getString("onGoingTrip", "");
    }

    public void setonGoingTripAPIdata(String onGoingTrip) {
        prefs.edit().putString("onGoingTrip", onGoingTrip).commit();
    }

    public String getProfileContributionAPIdata() {
        return prefs.getString("profileContributionAPI", "");
    }

    public void setProfileContributionAPIdata(String profileContributionAPI) {
        prefs.edit().putString("profileContributionAPI", profileContributionAPI).commit();
    }

    public String getTopAttractionBundleData() {
        return prefs.getString("topAttractionBundleData", "");
    }

    public void setTopAttractionBundleData(String topAttractionBundleData) {
        prefs.edit().putString("topAttractionBundleData", topAttractionBundleData).commit();
    }

    public String getBase64() {
        return prefs.getString("base64", "");
    }

    public void setBase64(String base64) {
        prefs.edit().putString("base64", base64).commit();
    }

    public String getTopAttractionProfileAPIdata() {
        // Key starts with a capital T. Keys are case-sensitive, so "topAttractionProfile" would be
        // a different entry.
        return prefs.getString("TopAttractionProfile", "");
    }

    public void setTopAttractionProfileAPIdata(String topAttractionProfile) {
        prefs.edit().putString("TopAttractionProfile", topAttractionProfile).commit();
    }

    public String getTopAttractioPoiIdAPIdata() {
        // The getter is spelled "Attractio" and the setter "Attraction", but both use the "poiId"
        // key.
        return prefs.getString("poiId", "");
    }

    public void setTopAttractionPoiIdAPIdata(String poiId) {
        prefs.edit().putString("poiId", poiId).commit();
    }

    public String getFeedAPIdata() {
        // Pairs with setFeedAPIdata further down; both use the "feed" key.
        return prefs.getString("feed", "");
    }

    public String getQuickUserIDAPIdata() {
        return prefs.getString("quickUserID", "");
    }
    public void setQuickUserIDAPIdata(String quickUserID) {
        prefs.edit().putString("quickUserID", quickUserID).commit();
    }
    public String getPasswordAPIdata() {
        return prefs.getString("password", "");
    }
    public void setPasswordAPIdata(String password) {
        prefs.edit().putString("password", password).commit();
    }

    public String getTravelNameAPIdata() {
        return prefs.getString("travelerName", "");
    }
    public void setTravelNameAPIdata(String travelerName) {
        prefs.edit().putString("travelerName", travelerName).commit();
    }
    public String getTravelIdAPIdata() {
        return prefs.getString("travelerId", "");
    }
    public void setTravelIdAPIdata(String travelerId) {
        prefs.edit().putString("travelerId", travelerId).commit();
    }
    public String getTravelerType() {
        // Backed by the "typee" key, which is separate from "travlerType".
        return prefs.getString("typee", "");
    }
    public void setTravelerType(String typee) {
        prefs.edit().putString("typee", typee).commit();
    }
    public String getGroupName() {
        return prefs.getString("groupName", "");
    }
    public void setGroupName(String groupName) {
        prefs.edit().putString("groupName", groupName).commit();
    }


    public void setFeedAPIdata(String feedAPI) {
        prefs.edit().putString("feed", feedAPI).commit();
    }

    public String getFeedId() {
        return prefs.getString("feedId", "");
    }

    public void setFeedId(String feedId) {
        prefs.edit().putString("feedId", feedId).commit();
    }

    public void clear() {
        // Removes every key in the default preferences file, not only those listed here.
        // Afterwards each getter returns its default, for example getLanguage gives "en" and
        // getHasLogin gives false.
        prefs.edit().clear().commit();
    }

    public String getNotificationMessage() {
        return prefs.getString("notification", "");
    }

    public void setNotificationMessage(String message) {
        prefs.edit().putString("notification", message).commit();
    }


    public void setNotificationArray(String messageArray) {
        prefs.edit().putString("notification_array", messageArray).commit();
    }

    public String getNotificationArray() {
        return prefs.getString("notification_array", "");
    }

    public boolean getNotificationRead() {
        return prefs.getBoolean("notificationRead", false);
    }

    public void setNotificationRead(boolean notificationRead) {
        prefs.edit().putBoolean("notificationRead", notificationRead).commit();
    }


    public void setNotificationCount(String notificationCount) {

        // The count is stored as text, and its default is "". Integer.parseInt on that empty
        // default would throw NumberFormatException.
        prefs.edit().putString("notificationCount", notificationCount).commit();
    }

    public String getNotificationCount() {
        return prefs.getString("notificationCount", "");
    }

    public String getCompanyImage() {
        // Stored under the "logo" key.
        return prefs.getString("logo", "");
    }

    public void setCompanyImage(String companyImage) {
        prefs.edit().putString("logo", companyImage).commit();
    }

    public String getCompanyNameDash() {
        // Stored under the generic key "name". Any other code that writes "name" to the default
        // preferences would share this value.
        return prefs.getString("name", "");
    }

    public void setCompanyNameDash(String companyNameDash) {
        prefs.edit().putString("name", companyNameDash).commit();
    }

    public String getAgentOrCompanyName() {
        return prefs.getString("agentOrCompanyName", "");
    }

    public void setAgentOrCompanyName(String agentOrCompanyName) {
        prefs.edit().putString("agentOrCompanyName", agentOrCompanyName).commit();
    }

    public String getEmail() {
        // Shares the "email" key with getTravlerEmail/setTravlerEmail.
        return prefs.getString("email", "");
    }

    public void setEmail(String email) {
        prefs.edit().putString("email", email).commit();
    }

    public String getPhone() {
        return prefs.getString("phone", "");
    }

    public void setPhone(String phone) {
        prefs.edit().putString("phone", phone).commit();
    }

    public String getDOB() {
        return prefs.getString("dob", "");
    }

    public void setDOB(String dob) {
        prefs.edit().putString("dob", dob).commit();
    }

    public String getAddress() {
        return prefs.getString("address", "");
    }

    public void setAddress(String address) {
        prefs.edit().putString("address", address).commit();
    }

    public String getImage() {
        return prefs.getString("image", "");
    }

    public void setImage(String image) {
        prefs.edit().putString("image", image).commit();
    }

    public String getAlarm() {
        return prefs.getString("alarm", "");
    }

    public void setAlarm(String alarm) {
        prefs.edit().putString("alarm", alarm).commit();
    }

    public String getAccount() {
        // Pairs with setAccount further down; both use the "account" key.
        return prefs.getString("account", "");
    }


    public String getLanguage() {
        // The only text getter whose default is not empty: it returns "en" when no language has
        // been stored, including after clear().
        return prefs.getString("language", "en");
    }

    public void setLanguage(String language) {
        prefs.edit().putString("language", language).commit();
    }

    public String getDefLanguage() {
        // "Deflanguage" is a separate key from "language", and its default is "", not "en".
        return prefs.getString("Deflanguage", "");
    }

    public void setDefLanguage(String language) {
        prefs.edit().putString("Deflanguage", language).commit();
    }

    public void setAccount(String account) {
        prefs.edit().putString("account", account).commit();
    }


    public String getpeopleId() {
        // Reads "peopleValue", which is different from the "peopleId" key behind getPeopleId,
        // despite the similar name.
        return prefs.getString("peopleValue", "");
    }

    public void setpeopleId(String peopleId) {
        prefs.edit().putString("peopleValue", peopleId).commit();
    }


    //For QBID

    public String getIdQB() {
        // The value comes back as text even though setIdQB takes an Integer.
        return prefs.getString("QB_id", "");
    }

    public void setIdQB(Integer QB_id) {
        // String.valueOf turns 42 into "42". A null Integer is stored as the text "null", not as
        // an empty string.
        prefs.edit().putString("QB_id", String.valueOf(QB_id)).commit();

    }

    public String getitinearyListdata() {
        // Key "itinearyListdata" is separate from "itinearyListAPI".
        return prefs.getString("itinearyListdata", "");
    }

    public void setitinearyListdata(String itinearyListdata) {
        prefs.edit().putString("itinearyListdata", itinearyListdata).commit();
    }

}
