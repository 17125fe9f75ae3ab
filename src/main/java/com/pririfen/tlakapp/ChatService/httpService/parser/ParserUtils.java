package com.pririfen.tlakapp.ChatService.httpService.parser;

import android.util.Log;

import com.pririfen.tlakapp.ChatService.helper.ChatHelper;
import com.pririfen.tlakapp.ChatService.model.ChatBoardList;
import com.pririfen.tlakapp.ChatService.model.ChatUsers;
import com.pririfen.tlakapp.ChatService.model.Group;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the app's server answers about the chat into the chat models.
 */
public class ParserUtils {

    private static final String TAG = ParserUtils.class.getSimpleName();
    private static ParserUtils instance;

    public static synchronized ParserUtils getInstance() {
        if (instance == null) {
            instance = new ParserUtils();
        }
        return instance;
    }

    /**
     * Reads {ChatBoardList:{group:{groupId, groupName, travellers:[{travelerId, travelerName,
     * quickUserID}]}}} and hands the board to ChatHelper, where getChatBoardList() returns it.
     * Answers null, and leaves the board as it was, when the answer has no group.
     */
    public ChatBoardList parseChatBoard(String json) {
        try {
            JSONObject group = new JSONObject(json).getJSONObject("ChatBoardList").getJSONObject("group");
            ArrayList<ChatUsers> travellers = new ArrayList<>();
            JSONArray jsonArray = group.optJSONArray("travellers");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject traveller = jsonArray.getJSONObject(i);
                    // An empty or missing quickUserID means the traveller has no chat user yet.
                    String quickUserID = traveller.optString("quickUserID");
                    travellers.add(new ChatUsers(traveller.optInt("travelerId"),
                            traveller.optString("travelerName"),
                            quickUserID.isEmpty() || quickUserID.equals("null") ? null : quickUserID));
                }
            }
            ChatBoardList chatBoardList = new ChatBoardList(new Group(group.optInt("groupId"), group.optString("groupName"), travellers));
            ChatHelper.getInstance().setChatBoardList(chatBoardList);
            return chatBoardList;
        } catch (Exception e) {
            Log.e(TAG, "parseChatBoard " + e.getLocalizedMessage());
            return null;
        }
    }
}
