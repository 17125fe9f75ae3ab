/*
 * Builds the chat home screen for a tour package: a horizontal strip of travellers, a group-chat
 * entry with a member count, and a list of other travellers to message one to one. Two backend
 * calls feed it. The traveller list is cached in AppSession and rendered from there, and the group
 * chat board is parsed into the ChatHelper singleton and then resolved into QuickBlox users. Taps
 * either open an existing QuickBlox dialog or create one before launching ChatActivity. QuickBlox
 * message listeners are registered through onResumeFinished and removed in onStop and onDestroy.
 */
package com.pririfen.tlakapp.Fragments.Home;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.snackbar.Snackbar;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.quickblox.chat.QBChatService;
import com.quickblox.chat.QBIncomingMessagesManager;
import com.quickblox.chat.QBSystemMessagesManager;
import com.quickblox.chat.exception.QBChatException;
import com.quickblox.chat.listeners.QBChatDialogMessageListener;
import com.quickblox.chat.listeners.QBSystemMessageListener;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.chat.model.QBDialogCustomData;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.helper.StringifyArrayList;
import com.quickblox.core.request.QBRequestGetBuilder;
import com.quickblox.messages.QBPushNotifications;
import com.quickblox.messages.model.QBEnvironment;
import com.quickblox.messages.model.QBEvent;
import com.quickblox.messages.model.QBNotificationType;
import com.quickblox.messages.model.QBPushType;
import com.quickblox.users.model.QBUser;
import com.pririfen.tlakapp.Adapters.TravelerChatListAdapter;
import com.pririfen.tlakapp.Adapters.TravelerListAdapter;
import com.pririfen.tlakapp.ChatService.activity.ChatListActivity;
import com.pririfen.tlakapp.ChatService.adapter.DialogsAdapter;
import com.pririfen.tlakapp.ChatService.adapter.UserAdapter;
import com.pririfen.tlakapp.ChatService.helper.ChatHelper;
import com.pririfen.tlakapp.ChatService.httpService.parser.ParserUtils;
import com.pririfen.tlakapp.ChatService.manager.DialogsManager;
import com.pririfen.tlakapp.ChatService.model.ChatBoardList;
import com.pririfen.tlakapp.ChatService.model.ChatUsers;
import com.pririfen.tlakapp.ChatService.model.Group;
import com.pririfen.tlakapp.ChatService.mygroup.ChatActivity;
import com.pririfen.tlakapp.ChatService.utils.QbDialogHolder;
import com.pririfen.tlakapp.ChatService.utils.SharedPrefsHelper;
import com.pririfen.tlakapp.ChatService.utils.ToastUtils;
import com.pririfen.tlakapp.ChatService.utils.callback.QbChatDialogMessageListenerImp;
import com.pririfen.tlakapp.Fragments.Others.FragmentToolBar;
import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.ApiRequest;
import com.pririfen.tlakapp.Utils.AppSession;
import com.pririfen.tlakapp.Utils.CallBack;
import com.pririfen.tlakapp.Utils.Config;
import com.pririfen.tlakapp.Utils.DialogsUtils;
import com.pririfen.tlakapp.Utils.WIFIInternetConnectionDetector;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Besides owning the views, the fragment receives dialog-management callbacks from its
 * DialogsManager instance and toolbar callbacks. It keeps only view references and adapters
 * itself; the chat board, QB user lists and dialogs live in the ChatHelper and QbDialogHolder
 * singletons, which the methods below read and write in a fixed order.
 */
public class FragmentChat extends Fragment implements View.OnClickListener, DialogsManager.ManagingDialogsCallbacks, FragmentToolBar.ToolbarCallback {
    public static final String EXTRA_DIALOG_ID = "dialogId";
    private final String TAG = FragmentChat.class.getSimpleName();
    private RecyclerView mUserRecycle;
    private AppSession mSession;
    private TextView mTvNoData;
    private boolean isProcessingResultInProgress = false;
    private Toolbar toolbar;
    TextView titleTV,group_name;
    ImageView back;
    private QBIncomingMessagesManager incomingMessagesManager;
    private JSONArray individualTourManager;
    WIFIInternetConnectionDetector cd;
    private SwipeRefreshLayout swipeContainer;
    private TravelerChatListAdapter travelerChatListAdapter;
    private RecyclerView recyclerView_chaticon;
    private LinearLayout ll_groupchat,single_chat,llshimmer;
    private SwipeRefreshLayout swipeContainerr, swipeRefreshLayout;
    private ProgressBar progress;
    private QBChatDialog qbChatDialog;
    /**
     * Both listener objects are created once per fragment, so the same instances that
     * registerQbChatListeners adds are the ones unregisterQbChatListeners can remove.
     */
    private QBChatDialogMessageListener allDialogsMessagesListener = new AllDialogsMessageListener();
    private SystemMessagesListener systemMessagesListener = new SystemMessagesListener();
    private QBSystemMessagesManager systemMessagesManager;
    /**
     * Per-fragment manager that forwards incoming system and chat messages and calls back into
     * this fragment while it is registered as a listener.
     */
    private DialogsManager dialogsManager = new DialogsManager();
    RecyclerView recyclerview_singleuser;
    private UserAdapter adapter;
    /**
     * Holds the QB users that ChatHelper stored for one-to-one chats; it is filled in initAdapter
     * and handed to the user list adapter.
     */
    private ArrayList<QBUser> chatBoardList;
    Button btn_loadname;
    LinearLayout ll_singleuserview,ll_youareAlone;
    int  clickcount = 0;
    /**
     * Shared buffer for QuickBlox dialogs; loadDialogListFromQB replaces its contents in place, so
     * any adapter holding this list sees the new items after notifyDataSetChanged.
     */
    ArrayList<QBChatDialog> dialogs = new ArrayList<>();
    private DialogsAdapter dialogsAdapter;
    Group group;
    ChatUsers Managerdata;
    private SwipyRefreshLayout refreshLayout;
    private ShimmerFrameLayout mShimmerViewContainer;
    /**
     * Last result of the mobile-internet check, refreshed at setup and on every pull-to-refresh.
     */
    Boolean isConnectionExist =  false;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // intialize must run before initUi because it sets mSession and the connection detector,
        // which later steps read. The shimmer starts only after both have bound their views, and
        // it keeps running until a data callback hides the shimmer container.
        View view = inflater.inflate(R.layout.chat_screen, container, false);
        intialize(view);
        initUi(view);
        shimerlayoutCall();
        return view;
    }

    /**
     * The title comes from the cached common API response as JSON. If the cache cannot be parsed,
     * the exception is only printed and the title keeps its layout text.
     */
    private void setUpToolBar() {
        try {
            JSONObject jsonObject = new JSONObject(mSession.getCommonAPIdata());
            titleTV.setText(jsonObject.optString("packageName"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onToolbarItemClick(View v) {

    }

    /**
     * Binds the views, then starts both network loads, traveller list and group board, before
     * wiring the listeners. A fast response therefore finds the views already bound. setUpToolBar
     * runs last, after mSession is set.
     */
    private void intialize(View view) {
        mShimmerViewContainer = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_view_container);
        mSession = AppSession.getInstance(getActivity());
        cd = new WIFIInternetConnectionDetector(getActivity());
        // The check runs once at setup and is re-run on each refresh rather than cached for the
        // fragment's lifetime.
        isConnectionExist = cd.checkMobileInternetConn();
        titleTV = view.findViewById(R.id.titleTV);
        back = view.findViewById(R.id.backBtn);
        recyclerView_chaticon = view.findViewById(R.id.recyclerView_chaticon);
        ll_groupchat = view.findViewById(R.id.ll_groupchat);
        single_chat = view.findViewById(R.id.single_chat);
        mTvNoData = view.findViewById(R.id.tvNoData);
        mUserRecycle = view.findViewById(R.id.UserRecycle);
        group_name = view.findViewById(R.id.g_name);
        llshimmer = view.findViewById(R.id.llshimmer);
        swipeRefreshLayout = view.findViewById(R.id.refresh);
        handleView();
        groupChatTask();
        // A refresh reloads both sources only when mobile internet is present. Offline, the
        // spinner is stopped by hand, because no API callback will arrive to stop it, and a
        // snackbar explains why.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isConnectionExist = cd.checkMobileInternetConn();
                if (isConnectionExist) {
                    setChatListData();
                    groupChatTask();
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    showSnackbar(view, "Unable to find Internet.", Snackbar.LENGTH_SHORT);
                }
            }
        });
        // Tapping the group row first resolves the group's travellers to QB users; loadQBUser then
        // continues into createGroup.
        ll_groupchat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadQBUser(false);
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
        setUpToolBar();
    }

    private void shimerlayoutCall() {
        mShimmerViewContainer.startShimmerAnimation();
    }

    /**
     * Starts a dialog fetch before the list views are bound, so the shared dialogs buffer may fill
     * while setup is still going on.
     */
    private void initUi(final View view) {
        loadDialogListFromQB(true, false);

        LinearLayout root = (LinearLayout) view.findViewById(R.id.ll_chat_emptyy);
        ListView mListView = (ListView) view.findViewById(R.id.list_dialogs_chatss);
        refreshLayout = (SwipyRefreshLayout) view.findViewById(R.id.swipy_refresh_layoutt);
        ll_singleuserview = view.findViewById(R.id.ll_singleuserview);
        ll_youareAlone = view.findViewById(R.id.ll_youareAlone);
        System.out.println("##$$##$" + dialogs);
        // Re-binds the same shimmer view id that intialize already looked up, so the field keeps
        // pointing at the same container.
        mShimmerViewContainer = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_view_container);
        recyclerview_singleuser = (RecyclerView) view.findViewById(R.id.recyclerview_singleuser);
        recyclerview_singleuser.setHasFixedSize(true);
        recyclerview_singleuser.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
            {
                // The unread count is cleared both on the local dialog object and through
                // ChatHelper before the screen opens, so the list shows zero when the user
                // returns. The whole dialog object is passed to ChatActivity under
                // EXTRA_DIALOG_ID.
                QBChatDialog selectedDialog = (QBChatDialog) adapterView.getItemAtPosition(i);
                selectedDialog.setUnreadMessageCount(0);
                ChatHelper.getInstance().updateReadCount(selectedDialog);
                Intent intent = new Intent(getActivity(), ChatActivity.class);
                intent.putExtra(EXTRA_DIALOG_ID, selectedDialog);
                startActivity(intent);
            }
        });
        refreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
            }
        });
        refreshLayout.setColorSchemeResources(R.color.color_new_blue, R.color.random_color_2, R.color.random_color_3, R.color.random_color_7);
    }

    /**
     * Uses the cached traveller list when one exists and calls the API only when the cache string
     * is empty. A populated cache is therefore shown without a network round trip until the next
     * pull-to-refresh.
     */
    private void handleView() {
        recyclerView_chaticon.setHasFixedSize(true);
        if (mSession.getTravlerListAPIdata().isEmpty()) {
            setChatListData();
        } else {
            handleChatList();
        }
    }

    /**
     * Posts an empty JSON body to the traveller list endpoint. The spinner stops as soon as the
     * response parses as JSON. Only a response with "status" true is cached and rendered, so a
     * failed call leaves the previous cache and list untouched.
     */
    private void setChatListData() {
        JSONObject obj = new JSONObject();
        try {
            ApiRequest.CallApi(getActivity(), Config.Traveler_List, obj, new CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        JSONObject respObj = new JSONObject(resp);
                        swipeRefreshLayout.setRefreshing(false);
                        if (respObj.optBoolean("status")) {
                            System.out.println("setChatListData:"+resp);
                            mSession.setTravlerListAPIdata(resp);
                            handleChatList();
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
     * An empty adapter is attached first and filled after parsing. If the cached JSON lacks
     * "travelerList", optJSONArray yields null, the length call throws into the catch, and the
     * strip stays empty.
     */
    private void handleChatList() {
        recyclerView_chaticon.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        TravelerListAdapter adapter = new TravelerListAdapter(getActivity(), new ArrayList<JSONObject>());
        recyclerView_chaticon.setAdapter(adapter);
        try {
            ArrayList<JSONObject> chatlist = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(mSession.getTravlerListAPIdata());
            JSONArray jsonArray = jsonObject.optJSONArray("travelerList");
            // An empty traveller array hides the shimmer here because no later step in this method
            // would do it. For example, {"travelerList":[]} hides it and leaves the strip blank.
            if (jsonArray.length() == 0) {
                llshimmer.setVisibility(View.GONE);
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                chatlist.add(jsonArray.optJSONObject(i));
            }
            adapter.UpdtaeList(chatlist);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the group travellers from the chat board that groupChatTask parsed into ChatHelper. If
     * the board is not there yet, the exception lands in the outer catch.
     */
    private void loadQBUser(final Boolean loadSilently) {
        Log.d(TAG, "loadQBUser silent "+loadSilently);
        // The progress dialog cannot be cancelled by the user. Both the success and error
        // callbacks dismiss it, and so does a board that is not loaded yet.
        final ProgressDialog qbprogressDialog = new ProgressDialog(getActivity());
        qbprogressDialog.setMessage("Please wait...");
        qbprogressDialog.setCancelable(false);
        qbprogressDialog.show();
        try {
            Group group = ChatHelper.getInstance().getChatBoardList().getGroup();
            final ArrayList<ChatUsers> chatUsers = group.getTravellers();
            ChatHelper.getInstance().loadUsersFromDb(chatUsers, new QBEntityCallback<ArrayList<QBUser>>() {
                @Override
                public void onSuccess(ArrayList<QBUser> users, Bundle bundle) {
                        Log.d(TAG, "loadQBUser.onSuccess "+users.size());
                        // The resolved users are stored as the group user list.
                        // createDialogueGroup reads that list back when no group dialog exists
                        // yet, so this store must happen before redirectToGroupActivity.
                        ChatHelper.getInstance().setDialogGroupUsersList(users);
                        qbprogressDialog.dismiss();
                        redirectToGroupActivity("group");
                }

                @Override
                public void onError(QBResponseException e) {
                    Log.d(TAG, "loadQBUser.QBResponseException "+e.getLocalizedMessage());
                    qbprogressDialog.dismiss();
                }
            });
        } catch (Exception e) {Log.e(TAG, "loadQB: "+e.getLocalizedMessage()); qbprogressDialog.dismiss();}
    }

    /**
     * Delegates to createGroup with the group from the chat board; the user type argument does not
     * affect the path taken.
     */
    private void redirectToGroupActivity(String userType) {
        createGroup();
    }

    /**
     * Requests the group chat board for the current tenant, package, user type and user id from
     * the session.
     */
    private void groupChatTask() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("TenantID", mSession.getTenantId());
            obj.put("PackageID", mSession.getPackageId());
            obj.put("UserType", mSession.getTravlerType());
            obj.put("UserID", mSession.getUserId());
            System.out.println("groupChatTask:"+obj.toString());
            ApiRequest.CallApi(getActivity(), Config.GET_getGroupChat, obj, new CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        System.out.println("resp:" + resp);
                        Log.e("respLog:" , resp);
                        JSONObject jsonObject = new JSONObject(resp);
                        // Walks ChatBoardList.group.travellers in the raw response. A missing
                        // level throws into the catch below, and then neither the label nor the
                        // user list is built.
                        JSONArray json = jsonObject.optJSONObject("ChatBoardList").getJSONObject("group").optJSONArray("travellers");
                        System.out.println("chat-jsonArray:"+json.toString());
                        // The count excludes the current user. For example, a travellers array of
                        // 5 entries gives 5 - 1 = 4 in the "others" part of the label.
                        group_name.setText(getString(R.string.me_text)+" ,  "+String.valueOf(json.length()-1)+" "+getString(R.string.others_txt));
                        System.out.println("setChatListData:"+jsonObject);
                        // loadQBUserSingle reads the board back from ChatHelper, so it is called
                        // only after parseChatBoard has run on the same response.
                        ParserUtils.getInstance().parseChatBoard(resp);
                        loadQBUserSingle(false);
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
     * Picks the screen title from the user type. "admin" gets the travelers title for a Manager
     * and the conversation title for anyone else, and any other type gets the group conversation
     * title.
     */
    private void redirectToSelectChatUserActivity( String userType) {
        final String title;
        if (userType.equals("admin")) {
            if (mSession.getTravelerType().equals("Manager")) {
                title = getString(R.string.admin_travelers_title);
            } else {
                title = getString(R.string.admin_conversation_title);
            }
        } else {
            title = getString(R.string.group_conversation_title);
        }

        Intent intent = new Intent(getActivity(), ChatListActivity.class);
        intent.putExtra("userType", userType);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    /**
     * Listeners are registered before the dialog reload, so messages that arrive during the fetch
     * can already update the adapters.
     */
    @Override
    public void onResumeFinished() {
        registerQbChatListeners();
        loadChatHistory();
    }

    @Override
    public void onStart(){
        super.onStart();
        Log.d(TAG,"onStart");
        // Only logs the loading flag and the room list size; no state changes here.
        Log.d(TAG,"Get Room List is loading "+ChatHelper.getInstance().isDialogListLoading+" SIZE "+ChatHelper.getInstance().fetchChatRoomList());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering here and again in onDestroy is harmless for the managers, because each
        // removal is guarded by a null check.
        unregisterQbChatListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterQbChatListeners();
    }

    /**
     * The adapter is refreshed at once from the data it already holds. The server reload runs only
     * when a QB user with a login is stored, that is, after a chat sign-in.
     */
    private void loadChatHistory() {
        if (dialogsAdapter != null) {
            dialogsAdapter.notifyDataSetChanged();
        }
        if (SharedPrefsHelper.getInstance().getQbUser() != null && SharedPrefsHelper.getInstance().getQbUser().getLogin() != null) {
            loadDialogListFromQB(true, false);
        }
    }

    /**
     * Fetches one page of at most 100 dialogs, starting at offset 0, so a user with more dialogs
     * sees only the first 100. Errors are only logged and leave the previous list in place.
     */
    private void loadDialogListFromQB(final boolean forceload, boolean loadSilently) {
        QBRequestGetBuilder customObjectRequestBuilder = new QBRequestGetBuilder();
        customObjectRequestBuilder.setLimit(100);
        customObjectRequestBuilder.setSkip(0);

        ChatHelper.getInstance().getDialogs(customObjectRequestBuilder, new QBEntityCallback<ArrayList<QBChatDialog>>() {
            @Override
            public void onSuccess(ArrayList<QBChatDialog> dialog, Bundle args) {
                Log.d(TAG, "getDialogs :: onSuccess " + dialog.size());

                // Clearing and refilling keeps the same list object that adapters hold, instead of
                // swapping in a new list they would not see.
                dialogs.clear();
                dialogs.addAll(dialog);
                if (dialogsAdapter != null) {
                        dialogsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(QBResponseException error) {
                Log.d(TAG, "onError " + error.getLocalizedMessage());
            }
        });
    }

    /**
     * Both managers come from the QBChatService singleton. A thrown exception means chat is not
     * usable without a new login, so nothing is registered.
     */
    private void registerQbChatListeners() {
        try {
            systemMessagesManager = QBChatService.getInstance().getSystemMessagesManager();
            incomingMessagesManager = QBChatService.getInstance().getIncomingMessagesManager();
        } catch (Exception e) {
            Log.d(TAG, "Can not get SystemMessagesManager. Need relogin. " + e.getMessage());
            return;
        }

        // Returning here also skips the system-message listener and the DialogsManager callback,
        // so either all three registrations happen or none do.
        if (incomingMessagesManager == null) {
            Log.d(TAG, "incomingMessagesManager null");
            return;
        }

        systemMessagesManager.addSystemMessageListener(systemMessagesListener);
        incomingMessagesManager.addDialogMessageListener(allDialogsMessagesListener);
        // Registering this fragment lets DialogsManager call onDialogCreated, onNewDialogLoaded
        // and onDialogUpdated.
        dialogsManager.addManagingDialogsCallbackListener(this);
    }

    private void unregisterQbChatListeners() {
        if (incomingMessagesManager != null) {
            incomingMessagesManager.removeDialogMessageListrener(allDialogsMessagesListener);
        }

        if (systemMessagesManager != null) {
            systemMessagesManager.removeSystemMessageListener(systemMessagesListener);
        }

        dialogsManager.removeManagingDialogsCallbackListener(this);
    }

    @Override
    public void onDialogCreated(QBChatDialog chatDialog) {}

    @Override
    public void onNewDialogLoaded(QBChatDialog chatDialog){}

    /**
     * The callback may arrive off the main thread, so the user list refresh is posted to the UI
     * thread. It assumes the fragment is still attached, since getActivity() is dereferenced
     * directly.
     */
    @Override
    public void onDialogUpdated(String dialogId) {
        Log.d(TAG,"onDialogUpdated");
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(adapter != null){
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Passes each system message to DialogsManager, which handles dialog-level events; errors are
     * only logged.
     */
    private class SystemMessagesListener implements QBSystemMessageListener {
        @Override
        public void processMessage(final QBChatMessage qbChatMessage) {
            Log.d(TAG, "processMessage ");
            dialogsManager.onSystemMessageReceived(qbChatMessage);
        }

        @Override
        public void processError(QBChatException e, QBChatMessage qbChatMessage) {
            Log.d(TAG, "processError "+e.getLocalizedMessage());
        }
    }

    private class AllDialogsMessageListener extends QbChatDialogMessageListenerImp {
        @Override
        public void processMessage(final String dialogId, final QBChatMessage qbChatMessage, Integer senderId) {
            Log.d(TAG, "Processing received Message: " + qbChatMessage.getBody());
            // Messages the current user sent are ignored, so only messages from others update
            // DialogsManager and the matching row. This relies on ChatHelper.getCurrentUser()
            // being set.
            if (!senderId.equals(ChatHelper.getCurrentUser().getId())) {
                dialogsManager.onGlobalMessageReceived(dialogId, qbChatMessage);
                updateDialogsAdapter(dialogId, qbChatMessage);
            }
        }
    }

    private void updateDialogsAdapter(String dialogId,QBChatMessage qbChatMessage){
        if (dialogsAdapter != null) {
            dialogsAdapter.updateItem(dialogId,qbChatMessage);
        }
    }

    /**
     * Resolves the group's travellers, minus the current traveller, to QB users for the one-to-one
     * list, then builds the list adapter once at least one user comes back.
     */
    @SuppressLint("LongLogTag")
    private void loadQBUserSingle(Boolean loadSilently) {
        System.out.println("out:"+ChatHelper.getInstance().getChatBoardList().getGroup().getTravellers());
        try{
            if(ChatHelper.getInstance().getChatBoardList()!=null){
                System.out.println("in:"+ChatHelper.getInstance().getChatBoardList().toString());
                ChatBoardList list = ChatHelper.getInstance().getChatBoardList();
                System.out.println("chatBoardList:"+list.getGroup());
                List<ChatUsers> userList = new ArrayList<>();
                Group userTypeList = list.getGroup();
                ArrayList<ChatUsers> ManagerList = new ArrayList<>();
                System.out.println("UserTypeSize:"+userTypeList.getTravellers().size());
                // A board with travellers hides the shimmer even before the QB lookup finishes. If
                // the lookup later returns nothing, the list stays empty without the placeholder.
                if(userTypeList.getTravellers().size() > 0){
                    llshimmer.setVisibility(View.GONE);
                }
                try{
                    // ManagerList collects every traveller, while userList excludes the one whose
                    // id equals the session travel id. If that session value is not numeric,
                    // parseInt throws on the first pass, the inner catch logs it, and no users are
                    // loaded.
                    for(int i = 0; i < userTypeList.getTravellers().size(); i++){
                        ChatUsers userTraveller = userTypeList.getTravellers().get(i);
                        ManagerList.add(userTraveller);
                        System.out.println("usersD:"+userTraveller.getTravelerName());
                        // Everyone except the current traveller
                        if(Integer.parseInt(mSession.getTravelIdAPIdata()) != userTraveller.getTravelerId()){
                            System.out.println("inConditionLenght:"+userTraveller.getTravelerName().length());
                            System.out.println("inConditionTravlerName:"+userTraveller.getTravelerName());
                            System.out.println("listPrint:"+ManagerList.get(i).getTravelerName());
                            userList.add(userTraveller);
                        }
                    }
                    Log.d(TAG, "userslist.size "+userList.size());
                    ChatHelper.getInstance().loadUsersFromDb(userList, new QBEntityCallback<ArrayList<QBUser>>() {
                        @Override
                        public void onSuccess(ArrayList<QBUser> users, Bundle bundle) {
                            System.out.println("-----userCountTotUser:----"+users.size());
                            System.out.println("usersName:"+users);
                            // The users are stored in ChatHelper first, because initAdapter reads
                            // them back from there rather than taking them as an argument.
                            ChatHelper.getInstance().setDialogUsersList(users);
                            if(users.size() > 0){
                                llshimmer.setVisibility(View.GONE);
                                // The adapter is built from the QB users stored just above and is
                                // then given the full traveller list, including the current
                                // traveller.
                                initAdapter(ManagerList);
                            }

                        }


                        @Override
                        public void onError(QBResponseException e) {
                            Log.d(TAG, "loadQBUser.QBResponseException " + e.getLocalizedMessage());
                            System.out.println("onError:" + e.getMessage());
                        }
                    });
                } catch (Exception e) {
                    Log.e(TAG, "loadQB "+e.getLocalizedMessage());
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Each tap opens a one-to-one chat with the tapped user. The progress bar shown at the start
     * is hidden on every path: by redirectToChatView, by the else branch below, or by
     * createDialog's error callback.
     */
    private void initAdapter(final ArrayList<ChatUsers> groupList) {
        chatBoardList = ChatHelper.getInstance().getDialogUsersList();
        System.out.println("chatBoardList:"+chatBoardList.size());
        adapter = new UserAdapter(getActivity(), chatBoardList, new ArrayList<QBUser>(), new UserAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(QBUser item) {
                DialogsUtils.showProgressBar(getActivity(), false);

                ArrayList<QBUser> dialogUserList = new ArrayList<QBUser>();
                dialogUserList.add(item);

                 // The existence check and the lookup both use the single tapped user. A new
                 // dialog takes that user's full name as its name.
                 if (ChatHelper.getInstance().isPrivateDialogExist(dialogUserList)) {
                        QBChatDialog existingPrivateDialog = QbDialogHolder.getInstance().getPrivateDialogWithUser(dialogUserList.get(0));
                        // If the holder has no dialog object despite the existence check, no
                        // screen is opened and the progress bar is hidden.
                        if(existingPrivateDialog != null){
                            redirectToChatView(existingPrivateDialog);
                        } else {
                            DialogsUtils.hideProgressBar();
                        }


                    } else {
                        createDialog(dialogUserList,dialogUserList.get(0).getFullName());

                    }

            }
        });
        recyclerview_singleuser.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview_singleuser.setAdapter(adapter);
        adapter.updateList(groupList);
    }




    /**
     * Hides the progress bar before leaving, so the bar shown in the list click handler does not
     * stay on screen when the user comes back.
     */
    private void redirectToChatView( QBChatDialog chatDialog) {
        DialogsUtils.hideProgressBar();
        Intent intent = new Intent(getActivity(), ChatActivity.class);
        intent.putExtra(EXTRA_DIALOG_ID, chatDialog);
        startActivity(intent);
    }

    /**
     * Asks ChatHelper to create a dialog with the given users and name. Success opens it directly,
     * and failure hides the progress bar and shows the server's message.
     */
    private void createDialog(ArrayList<QBUser> selectedUsers, String ManagerName) {
        Log.d(TAG, "Creating Dialog");
        ChatHelper.getInstance().createDialogWithSelectedUsers(selectedUsers, ManagerName,
                new QBEntityCallback<QBChatDialog>() {
                    @Override
                    public void onSuccess(QBChatDialog dialog, Bundle args) {
                        Log.d(TAG, "Creating Dialog Successful");
                        ArrayList<QBChatDialog> dialogs = new ArrayList<>();
                        dialogs.add(dialog);
                        redirectToChatView(dialog);
                    }

                    @Override
                    public void onError(QBResponseException e) {
                        Log.d(TAG, "Creating Dialog Error: " + e.getMessage());
                        DialogsUtils.hideProgressBar();
                        ToastUtils.shortToast(e.getLocalizedMessage());
                    }
                });
    }

    /**
     * Finds or creates the group's QB dialog, using the board's group id as the key. When the
     * dialog list is not loading, the local holder is checked first and the server is queried only
     * on a miss. While the list is still loading, the holder may be incomplete, so the server is
     * always asked.
     */
    private void createGroup() {
        group = ChatHelper.getInstance().getChatBoardList().getGroup();
        if (!ChatHelper.getInstance().isDialogListLoading) {
            QBChatDialog dialog = QbDialogHolder.getInstance().getGroupDialogueId(group.getGroupId());
            if(dialog == null){
                Log.d(TAG,"groupDialog == null");
                ChatHelper.getInstance().fetchGroupDialog(group, new QBEntityCallback<ArrayList<QBChatDialog>>() {
                    @Override
                    public void onSuccess(final ArrayList<QBChatDialog> dialogs, Bundle bundle) {
                        Log.d(TAG, "createGroup .dialogs "+dialogs.size());
                        // When the server has dialogs for the group, they are cached in the holder
                        // and the first one is opened. An empty result means the group has no
                        // dialog yet, so one is created.
                        if(dialogs.size()>0){
                            // The callback can outlive the fragment. Without an activity there is
                            // nothing to post to or launch from, so it stops.
                            if (getActivity() == null) {
                                return;
                            }
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    QbDialogHolder.getInstance().addDialogs(dialogs);
                                   startChat(dialogs.get(0));
                                }
                            });
                        }else{
                            createDialogueGroup();
                        }
                    }


                    @Override
                    public void onError(final QBResponseException e) {
                        if (getActivity() == null) {
                            return;
                        }
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.shortToast(e.getLocalizedMessage());
                                Log.e(TAG, "loadDialogListFromQB "+e.getLocalizedMessage());
                            }
                        });
                    }
                });
            }else{
                Log.d(TAG,"start chat direct");
                startChat(dialog);
            }
        } else {
                ChatHelper.getInstance().fetchGroupDialog(group, new QBEntityCallback<ArrayList<QBChatDialog>>() {
                    @Override
                    public void onSuccess(final ArrayList<QBChatDialog> dialogs, Bundle bundle) {
                        if (getActivity() == null) {
                            return;
                        }
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // In this branch the fetched dialogs are merged into the holder
                                // and the group dialog is looked up by id among them. An empty
                                // result skips this block, and no screen opens.
                                if(dialogs.size()>0){
                                    Log.d(TAG, "createGroup .dialogs "+dialogs.size());
                                    QbDialogHolder.getInstance().addDialogs(dialogs);
                                    QBChatDialog dialog = QbDialogHolder.getInstance().getGroupDialogueId(group.getGroupId());
                                    if(dialog == null){
                                        createDialogueGroup();
                                    }else{
                                        startChat(dialog);
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(final QBResponseException e) {
                        if (getActivity() == null) {
                            return;
                        }
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.shortToast(e.getLocalizedMessage());
                            }
                        });
                    }
                });
        }
    }



    /**
     * Opens only a public group dialog whose custom data groupId equals the current board's group
     * id. A non-public dialog, or one with no custom data, gets the contact-manager toast. A
     * mismatched group id does nothing.
     */
    private void startChat(QBChatDialog dialog) {
        Log.e(TAG,"startChat.group ");
        if(dialog.getType().equals(QBDialogType.PUBLIC_GROUP)){
            QBDialogCustomData customData = dialog.getCustomData();
            if(customData != null){
                if(ChatHelper.getInstance().getChatBoardList().getGroup().getGroupId() == customData.getInteger("groupId")){
                    redirectToChatActivity(dialog);
                }
            }else{
                ToastUtils.shortToast("You can't join this group please contact with tour manager");
            }
        }else {
            ToastUtils.shortToast("You can't join this group please contact with tour manager");
        }
    }

    public void redirectToChatActivity(QBChatDialog selectedDialog) {
        Intent intent = new Intent(getActivity(), ChatActivity.class);
        intent.putExtra(EXTRA_DIALOG_ID, selectedDialog);
        startActivity(intent);
    }

    /**
     * Creates the group dialog from the board's group and the group user list stored by
     * loadQBUser, named after the group. Both outcomes are posted to the UI thread, and only while
     * the fragment is still attached.
     */
    private void createDialogueGroup(){
        ChatHelper.getInstance().createGroupDialogWithSelectedUsers(group,ChatHelper.getInstance().  getDialogGroupUsersList(),group.getGroupName(), new QBEntityCallback<QBChatDialog>() {
            @Override
            public void onSuccess(final QBChatDialog dialog, Bundle bundle) {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG,"Creating Dialog Successful");
                        redirectToChatActivity(dialog);
                    }
                });

            }

            @Override
            public void onError(final QBResponseException error) {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG,"Creating Dialog Error: "+error.getMessage());
                        ToastUtils.shortToast(error.getLocalizedMessage());
                    }
                });
            }
        });
    }

    /**
     * Shows a snackbar anchored to the given view, with the caller choosing the duration constant.
     */
    public void showSnackbar(View view,String msg, int sb){
        Snackbar.make(view, msg, sb)
                .show();
    }

    private void getLastMessage() {
        QBChatDialog dialog = new QBChatDialog();
        String dialogName = ChatHelper.getInstance().getSenderName(dialog);
        dialogName = dialogName.replace(" ","");
        StringTokenizer tokenizer = new StringTokenizer(dialogName,",");
        String firstLetter = String.valueOf(tokenizer.nextToken().charAt(0));
        if (tokenizer.hasMoreTokens()) {
            String secLetter = String.valueOf(tokenizer.nextToken().charAt(0));

        }

    }

    private void getChatMessage() {
        StringifyArrayList<Integer> receivers = new StringifyArrayList<>();
        receivers.add(124084677);
        receivers.add(124084677);

        QBEvent qbEvent = new QBEvent();
        qbEvent.setUserIds(receivers);
        qbEvent.setEnvironment(QBEnvironment.DEVELOPMENT);
        qbEvent.setNotificationType(QBNotificationType.PUSH);
        qbEvent.setPushType(QBPushType.GCM);
        qbEvent.setMessage("HelloChatNotificaion");
        QBPushNotifications.createEvent(qbEvent).performAsync(new QBEntityCallback<QBEvent>() {
            @Override
            public void onSuccess(QBEvent qbEvent, Bundle bundle) {
                System.out.print("Create event success");
                System.out.print(qbEvent.toString());
            }

            @Override
            public void onError(QBResponseException e) {
                System.out.print("Create event error : "+e.getLocalizedMessage());
            }
        });
    }

}
