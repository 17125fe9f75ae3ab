/*
 * Refreshes the app's cached server data in AppSession. LoadAllApi shows a progress bar, puts the
 * traveller token into the shared request field, then calls a fixed list of loaders. Each loader
 * sends one request through ApiRequestLocal.CallApi and receives the reply in its own CallBack.
 * Every loader first sets its session slot to an empty string, then writes the reply into that
 * slot from the callback, in nearly all cases only when the reply's "status" is true, so a failed
 * or rejected call leaves "" behind rather than old data. LoadAllApi must run first because it is
 * the only place mSession is set.
 */
package com.pririfen.tlakapp.Utils;

import android.content.Context;
import android.util.Log;

import com.pririfen.tlakapp.Activity.LoginActivity;

import java.util.ArrayList;

import org.json.JSONObject;

public class LoadAllApiRefresh {

    /**
     * Request body used only by methods that do not declare their own local jsonObject
     * (LoadAllApi, loadHotelList, loadCommonAPI); it lives as long as the instance, so calling
     * LoadAllApi again overwrites the same "token" key instead of starting a new body.
     */
    private JSONObject jsonObject = new JSONObject();
    private LoginActivity mActivity;
    /**
     * Assigned only in LoadAllApi; every loader dereferences it on its first line.
     */
    private AppSession mSession;

    /**
     * Starts every refresh request in a fixed order. A session slot is filled only when its
     * loader's callback runs, so callers should not assume the slots hold new data yet. Five
     * loaders (loadHotelList, setEmergencyData, setEventsData, setUpcomingTourData, getMapData)
     * call CallApi outside a try block, so an exception thrown there escapes this method and stops
     * the loaders listed after it.
     */
    public void LoadAllApi(Context mContext) {

        // The bar shown here is hidden in setItineryListData's callback, not after the last reply,
        // so other slots may still be empty when it disappears.
        DialogsUtils.showProgressBar(mContext, false);
        // Must come before any loader call, since each loader touches mSession at once and would
        // otherwise throw NullPointerException.
        mSession = AppSession.getInstance(mContext);

        try {
            // Only loadHotelList sends this field; if put throws, the failure is only logged and
            // that request goes out without a token while every other loader still runs.
            jsonObject.put("token", mSession.getTravlerToken());
            System.out.println("freshToken: set");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The loaders are started in this order, but the order of their callbacks depends on
        // CallApi; no loader reads another loader's slot, so the order of the calls below does not
        // change what is stored.
        loadWeatherAPI(mContext);


        setItineryData(mContext);
        setPlaceToVisitData(mContext);
        setTopAttractionData(mContext);


        setHotelData(mContext);
        setItineryListData(mContext);
        setProfileData(mContext);
        setTravlerListData(mContext);

        setHotelData(mContext);
        loadHotelList(mContext);
        setFlightData(mContext);
        setMoreExperienceData(mContext);
        setDocumentsData(mContext);
        setCountryGuideData(mContext);
        setTopAttractionDetailData(mContext);
        setEmergencyData(mContext);
        setEventsData(mContext);
        setUpcomingTourData(mContext);
        getMapData(mContext);
        setRestaurantData(mContext);
        setFeedData(mContext);
        getInlcusion(mContext);
        setTransportData(mContext);
    }


    private void loadCommonAPI(Context mContext) {

        mSession.setCrownNo("");
        mSession.setCommonAPIdata("");


        try {
            ApiRequestLocal.CallApi(mContext, Config.Common_Api, jsonObject, new CallBack() {
                @Override
                public void Response(String Response) {

                    // Only a response with a true status is stored.
                    try {
                        JSONObject jsonObject = new JSONObject(Response);
                        if (jsonObject.optBoolean("status"))
                            mSession.setCommonAPIdata(Response);
                        mSession.setCrownNo(jsonObject.optString("crownNumber"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Clears the weather slot, posts an empty body, and stores the raw reply only when "status" is
     * true. The local jsonObject hides the token-bearing field, so this request carries no token.
     * A reply that is not JSON, or that lacks "status", leaves the slot as "" because optBoolean
     * returns false for a missing key.
     */
    private void loadWeatherAPI(Context mContext) {

        mSession.setWeatherAPIdata("");
        Log.e("setWeatherAPIdata", "");

        JSONObject jsonObject = new JSONObject();

        try {
            ApiRequestLocal.CallApi(mContext, Config.Weather, jsonObject, new CallBack() {
                @Override
                public void Response(String Response) {

                    try {

                        Log.e("setWeatherAPIdata2", "");
                        JSONObject jsonObject = new JSONObject(Response);
                        boolean status = jsonObject.optBoolean("status");

                        if (status) {
                            mSession.setWeatherAPIdata(Response);

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same clear, request, store steps as loadWeatherAPI, against Config.Itineary with an empty
     * body.
     */
    private void setItineryData(Context mContext) {

        mSession.setItineryAPIdata("");
        Log.e("setItineryData1", "");

        JSONObject jsonObject = new JSONObject();

        try {
            ApiRequestLocal.CallApi(mContext, Config.Itineary, jsonObject, new CallBack() {
                @Override
                public void Response(String Response) {

                    try {

                        Log.e("setItineryData2", "");
                        JSONObject jsonObject = new JSONObject(Response);
                        boolean status = jsonObject.optBoolean("status");

                        // Example: a reply of {"status":"true"} also passes, because org.json's
                        // optBoolean accepts the string "true", while {"status":1} is read as
                        // false and leaves the slot empty.
                        if (status) {
                            mSession.setItineryAPIdata(Response);

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the loaders before it, this one sends its own body holding the traveller token. Its
     * callback is also the one that hides the progress bar from LoadAllApi.
     */
    private void setItineryListData(Context mContext) {
        mSession.setItineryListAPIdata("");

        JSONObject jsonObject = new JSONObject();

        try {
            // If put throws, the catch below skips CallApi entirely, so no request is sent and the
            // slot stays at the "" set above.
            jsonObject.put("token", mSession.getTravlerToken());
            ApiRequestLocal.CallApi(mContext, Config.Itineary_List, jsonObject, new CallBack() {
                @Override
                public void Response(String Response) {

                    try {
                        // Hiding comes before parsing, so the bar is dismissed even when this
                        // reply is not valid JSON. If this callback never runs, nothing in this
                        // file hides the bar.
                        DialogsUtils.hideProgressBar();
                        JSONObject jsonObject = new JSONObject(Response);
                        boolean status = jsonObject.optBoolean("status");

                        if (status) {
                            mSession.setItineryListAPIdata(Response);

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Public, but it relies on mSession having been set by LoadAllApi. The clearing call sits
     * outside the try, so calling this on an instance where LoadAllApi has not run throws
     * NullPointerException to the caller.
     */
    public void setProfileData(Context mContext) {

        mSession.setProfileAPIdata("");

        JSONObject jsonObject = new JSONObject();

        try {
            ApiRequestLocal.CallApi(mContext, Config.Profile, jsonObject, new CallBack() {
                @Override
                public void Response(String Response) {

                    try {
                        JSONObject jsonObject = new JSONObject(Response);
                        boolean status = jsonObject.optBoolean("status");

                        if (status) {
                            mSession.setProfileAPIdata(Response);

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends an empty body, not the token, and keeps the raw traveller-list reply only on a true
     * status.
     */
    private void setTravlerListData(Context mContext) {

        mSession.setTravlerListAPIdata("");

        JSONObject jsonObject = new JSONObject();

        try {
            ApiRequestLocal.CallApi(mContext, Config.Traveler_List, jsonObject, new CallBack() {
                @Override
                public void Response(String Response) {

                    try {
                        JSONObject jsonObject = new JSONObject(Response);
                        boolean status = jsonObject.optBoolean("status");

                        if (status) {
                            mSession.setTravlerListAPIdata(Response);

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call empties the hotel slot before requesting Config.Hotel, so a call whose reply fails
     * leaves "" even if an earlier call had stored data.
     */
    private void setHotelData(Context mContext) {

        mSession.setHotelAPIdata("");
        JSONObject jsonObject = new JSONObject();

        try {
            ApiRequestLocal.CallApi(mContext, Config.Hotel, jsonObject, new CallBack() {
                @Override
                public void Response(String Response) {

                    try {
                        JSONObject jsonObject = new JSONObject(Response);
                        boolean status = jsonObject.optBoolean("status");

                        if (status) {
                            mSession.setHotelAPIdata(Response);

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The only loader that posts the shared field, so its body carries the token put by
     * LoadAllApi, or no token if that put failed.
     */
    private void loadHotelList(Context mContext) {
        mSession.setHotelDetailAPIdata("");


        // CallApi is not inside a try here, so an exception from it propagates out of LoadAllApi
        // and the loaders listed after this one never start.
        ApiRequestLocal.CallApi(mContext, Config.Hotel_List, jsonObject, new CallBack() {
            @Override
            public void Response(String Response) {
                try {
                    JSONObject jsonResponse = new JSONObject(Response);
                    boolean status = jsonResponse.optBoolean("status");

                    if (status) {
                        // Stores the re-serialized JSONObject rather than the raw reply, so the
                        // stored text can differ in formatting from what the server sent, though
                        // it parses to the same content.
                        mSession.setHotelDetailAPIdata(jsonResponse.toString());

                    }

                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        });

    }

    /**
     * Requests Config.Flight with an empty body and stores the raw reply in the flight-detail slot
     * on a true status.
     */
    private void setFlightData(Context mContext) {

        mSession.setFlightDetailAPIdata("");
        JSONObject jsonObject = new JSONObject();

        try {
            ApiRequestLocal.CallApi(mContext, Config.Flight, jsonObject, new CallBack() {
                @Override
                public void Response(String Response) {

                    try {
                        JSONObject jsonObject = new JSONObject(Response);
                        boolean status = jsonObject.optBoolean("status");

                        if (status) {
                            mSession.setFlightDetailAPIdata(Response);

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like loadHotelList, this stores the re-serialized object instead of the raw reply text when
     * status is true.
     */
    private void setMoreExperienceData(Context mContext) {

        mSession.setMoreExperienceAPIdata("");
        JSONObject jsonObject = new JSONObject();

        try {
            ApiRequestLocal.CallApi(mContext, Config.More_Experience, jsonObject, new CallBack() {
                @Override
                public void Response(String Response) {

                    try {
                        JSONObject jsonObject = new JSONObject(Response);
                        boolean status = jsonObject.optBoolean("status");

                        if (status) {
                            mSession.setMoreExperienceAPIdata(jsonObject.toString());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the token into its own body before the request; a put failure means no request and an
     * empty documents slot.
     */
    private void setDocumentsData(Context mContext) {
        mSession.setAllDocumentsAPIdata("");
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("token", mSession.getTravlerToken());
            ApiRequestLocal.CallApi(mContext, Config.All_Documents, jsonObject, new CallBack() {
                @Override
                public void Response(String Response) {

                    try {
                        JSONObject jsonObject = new JSONObject(Response);
                        boolean status = jsonObject.optBoolean("status");

                        if (status) {
                            mSession.setAllDocumentsAPIdata(Response);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty body; the raw country-guide reply is kept only on a true status.
     */
    private void setCountryGuideData(Context mContext) {

        mSession.setCountryGuideAPIdata("");
        JSONObject jsonObject = new JSONObject();

        try {
            ApiRequestLocal.CallApi(mContext, Config.Country_Guide, jsonObject, new CallBack() {
                @Override
                public void Response(String Response) {

                    try {
                        JSONObject jsonObject = new JSONObject(Response);
                        boolean status = jsonObject.optBoolean("status");

                        if (status) {
                            mSession.setCountryGuideAPIdata(Response);

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void setItinearyDetailData(Context mContext) {

        mSession.setItineryListAPIdata("");

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("token", mSession.getTravlerToken());
            ApiRequestLocal.CallApi(mContext, Config.Itineary_List, jsonObject, new CallBack() {
                @Override
                public void Response(String Response) {

                    try {
                        JSONObject jsonObject = new JSONObject(Response);
                        boolean status = jsonObject.optBoolean("status");

                        if (status) {
                            mSession.setItineryListAPIdata(Response);

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the token in its own body and stores the raw top-attraction reply on a true status.
     */
    private void setTopAttractionData(Context mContext) {

        mSession.setTopAttractionAPIdata("");

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("token", mSession.getTravlerToken());
            ApiRequestLocal.CallApi(mContext, Config.topAttraction, jsonObject, new CallBack() {
                @Override
                public void Response(String Response) {

                    try {
                        JSONObject jsonObject = new JSONObject(Response);
                        boolean status = jsonObject.optBoolean("status");

                        if (status) {
                            mSession.setTopAttractionAPIdata(Response);

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts to Config.poiList and writes into the top-attraction list slot, which is separate from
     * the slot filled by setTopAttractionData.
     */
    private void setTopAttractionDetailData(Context mContext) {

        mSession.setTopAttractionListAPIdata("");

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("token", mSession.getTravlerToken());
            ApiRequestLocal.CallApi(mContext, Config.poiList, jsonObject, new CallBack() {
                @Override
                public void Response(String Response) {

                    try {
                        JSONObject jsonObject = new JSONObject(Response);
                        boolean status = jsonObject.optBoolean("status");

                        if (status) {
                            mSession.setTopAttractionListAPIdata(Response);

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * CallApi runs outside a try, as in loadHotelList. The catch inside the callback is empty, so
     * a reply that fails to parse leaves the slot as "" with nothing printed.
     */
    private void setEmergencyData(Context mContext) {

        mSession.setEmergencyContactAPIdata("");

        JSONObject jsonObject = new JSONObject();
        ApiRequestLocal.CallApi(mContext, Config.Emergency_Contact, jsonObject, new CallBack() {
            @Override
            public void Response(String Response) {

                try {
                    JSONObject jsonObject = new JSONObject(Response);
                    boolean status = jsonObject.optBoolean("status");

                    if (status) {
                        mSession.setEmergencyContactAPIdata(Response);

                    }

                } catch (Exception e) {

                }


            }
        });
    }

    /**
     * CallApi is outside a try, so a throw here reaches LoadAllApi; parse failures inside the
     * callback are only printed.
     */
    private void setEventsData(Context mContext) {
        mSession.setEventsAPIdataIdata("");

        JSONObject jsonObject = new JSONObject();

        ApiRequestLocal.CallApi(mContext, Config.Events, jsonObject, new CallBack() {
            @Override
            public void Response(String Response) {

                try {
                    JSONObject jsonObject = new JSONObject(Response);
                    boolean status = jsonObject.optBoolean("status");

                    if (status) {
                        mSession.setEventsAPIdataIdata(Response);

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
    }

    /**
     * Same unguarded CallApi call as setEventsData; an upcoming-tour reply is stored only when
     * status is true.
     */
    private void setUpcomingTourData(Context mContext) {

        mSession.setUpcomingTourAPIdata("");

        JSONObject jsonObject = new JSONObject();

        ApiRequestLocal.CallApi(mContext, Config.Upcoming_Tours, jsonObject, new CallBack() {
            @Override
            public void Response(String Response) {

                try {
                    JSONObject jsonObject = new JSONObject(Response);
                    boolean status = jsonObject.optBoolean("status");

                    if (status) {
                        mSession.setUpcomingTourAPIdata(Response);

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
    }

    /**
     * Token-bearing body, as in setItineryListData; a failed put sends no request.
     */
    private void setPlaceToVisitData(Context mContext) {
        mSession.setPlaceToVisitAPIdata("");

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("token", mSession.getTravlerToken());
            ApiRequestLocal.CallApi(mContext, Config.placetovisit, jsonObject, new CallBack() {
                @Override
                public void Response(String Response) {

                    try {
                        JSONObject jsonObject = new JSONObject(Response);
                        boolean status = jsonObject.optBoolean("status");

                        if (status) {
                            mSession.setPlaceToVisitAPIdata(Response);

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unguarded CallApi like the loaders above it; the map-detail slot keeps "" unless a reply
     * parses with a true status.
     */
    private void getMapData(Context mContext) {
        mSession.setMapDetailAPIdata("");
        JSONObject jsonObject = new JSONObject();

        ApiRequestLocal.CallApi(mContext, Config.MapDetail, jsonObject, new CallBack() {
            @Override
            public void Response(String Response) {
                try {
                    JSONObject jsonObject = new JSONObject(Response);
                    boolean status = jsonObject.optBoolean("status");

                    if (status) {
                        mSession.setMapDetailAPIdata(Response);

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Empty body; the raw restaurant reply is stored on a true status.
     */
    private void setRestaurantData(Context mContext) {

        mSession.setRestaurantAPIdata("");

        JSONObject jsonObject = new JSONObject();

        try {
            ApiRequestLocal.CallApi(mContext, Config.getRestaurant, jsonObject, new CallBack() {
                @Override
                public void Response(String Response) {

                    try {
                        JSONObject jsonObject = new JSONObject(Response);
                        boolean status = jsonObject.optBoolean("status");

                        if (status) {
                            mSession.setRestaurantAPIdata(Response);

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setShoppingData(Context mContext) {

        mSession.setShoppingAPIdata("");

        JSONObject jsonObject = new JSONObject();

        try {
            ApiRequestLocal.CallApi(mContext, Config.getShopping, jsonObject, new CallBack() {
                @Override
                public void Response(String Response) {

                    try {
                        JSONObject jsonObject = new JSONObject(Response);
                        boolean status = jsonObject.optBoolean("status");

                        if (status) {
                            mSession.setShoppingAPIdata(Response);

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The one loader that stores any reply that parses, so a reply such as
     * {"status":false,"message":"x"} still replaces the empty slot, and code reading the transport
     * slot has to check "status" itself.
     */
    private void setTransportData(Context mContext) {

        mSession.setTransportAPIdata("");

        JSONObject jsonObject = new JSONObject();

        try {
            ApiRequestLocal.CallApi(mContext, Config.getTransport, jsonObject, new CallBack() {
                @Override
                public void Response(String Response) {

                    try {
                        // Stored only if the response parses as JSON; no status check here
                        new JSONObject(Response);
                        mSession.setTransportAPIdata(Response);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Clears the feed slot and stores the raw Config.getFeed reply only on a true status.
     */
    private void setFeedData(Context mContext) {
        mSession.setFeedAPIdata("");
        JSONObject jsonObject = new JSONObject();
        new ArrayList<>();
        try {
            ApiRequestLocal.CallApi(mContext, Config.getFeed, jsonObject, new CallBack() {
                @Override
                public void Response(String Response) {

                    try {

                        JSONObject jsonObject = new JSONObject(Response);
                        boolean status = jsonObject.optBoolean("status");
                        if (status) {
                            mSession.setFeedAPIdata(Response);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the inclusion slot first, so a failed or false-status reply leaves "" there; only a
     * true status stores the raw reply.
     */
    private void getInlcusion(Context mContext) {
        mSession.setInclusion("");
        JSONObject jsonObject = new JSONObject();
        try {
            ApiRequestLocal.CallApi(mContext, Config.inclusion, jsonObject, new CallBack() {
                @Override
                public void Response(String Response) {

                    try {
                        JSONObject jsonObject = new JSONObject(Response);
                        boolean status = jsonObject.optBoolean("status");
                        if (status) {
                            mSession.setInclusion(Response);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
