/*
 * Builds a chat home screen with a horizontal strip of travelers, a vertical list of group members
 * for one-to-one chat, a list of existing chat dialogs and a group chat entry. On view creation it
 * renders the traveler list, from the cache or a fresh request. It also posts a group-chat
 * request: the response is parsed into the ChatHelper board and then turned into chat users.
 * Finally it binds the dialog list adapter to the shared dialogs list. Tapping a member reuses an
 * existing private dialog or creates one; tapping the group entry loads the group users and then
 * finds, fetches or creates the group dialog before opening ChatActivity. Chat listeners are
 * registered when onResumeFinished is called and removed again in onStop and onDestroy.
 */
package com.pririfen.tlakapp.Fragments.Home;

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

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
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
import com.quickblox.core.request.QBRequestGetBuilder;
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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements the DialogsManager callbacks so the dialogs manager can report created, updated and
 * loaded dialogs. The fragment is added as that listener in registerQbChatListeners and removed in
 * unregisterQbChatListeners. Of those callbacks, only onDialogUpdated does work, refreshing the
 * member list adapter.
 */
public class FragmentChatt extends Fragment implements View.OnClickListener, DialogsManager.ManagingDialogsCallbacks, FragmentToolBar.ToolbarCallback {
    private final String TAG = FragmentChat.class.getSimpleName();
    /**
     * Intent extra key under which each QBChatDialog opened from this screen is passed to
     * ChatActivity, whether it comes from the dialog list, a member tap or the group flow.
     */
    public static final String EXTRA_DIALOG_ID = "dialogId";
    private boolean isProcessingResultInProgress;
    private SwipyRefreshLayout refreshLayout;
    private DialogsAdapter dialogsAdapter;
    private QBIncomingMessagesManager incomingMessagesManager;
    private QBSystemMessagesManager systemMessagesManager;
    private QBChatDialogMessageListener allDialogsMessagesListener;
    private SystemMessagesListener systemMessagesListener;
    private DialogsManager dialogsManager;
    int clickcount = 0;
    private Toolbar toolbar;
    RecyclerView recyclerview_singleuser;
    /**
     * Backing list shared with the DialogsAdapter built in initChat. loadDialogListFromQB clears
     * and refills this same instance in place, so the adapter sees the new contents once notified.
     */
    ArrayList<QBChatDialog> dialogs = new ArrayList<>();
    LinearLayout ll_singleuserview, ll_youareAlone;
    private LinearLayout llshimmer;
    ImageView back;
    private RecyclerView recyclerView_chaticon;
    Button btn_loadname;
    TextView titleTV;
    private AppSession mSession;
    private TextView mTvNoData;
    ChatUsers Managerdata;
    private UserAdapter adapter;
    private SwipeRefreshLayout swipeContainer, swipeContainerr;
    private RecyclerView mUserRecycle;
    private TravelerChatListAdapter travelerChatListAdapter;

    private JSONArray individualTourManager;
    private ProgressBar progress;
    /**
     * Shimmer Container
     */
    private ShimmerFrameLayout mShimmerViewContainer;
    /**
     * Holds the QBUser objects read from ChatHelper's dialog users list in initAdapter and handed
     * to UserAdapter.
     */
    private ArrayList<QBUser> chatBoardList;
    private LinearLayout ll_groupchat, single_chat;
    private QBChatDialog qbChatDialog;
    /**
     * Group taken from the chat board in createGroup and read again by createDialogueGroup, so
     * createGroup has to run first to set it.
     */
    Group group;


    TextView group_name;

    /**
     * Creates the two chat listeners and the dialogs manager once per fragment instance. The
     * objects handed to the add calls in registerQbChatListeners are therefore the same ones
     * handed to the remove calls later.
     */
    public FragmentChatt() {
        this.isProcessingResultInProgress = false;
        this.allDialogsMessagesListener = new AllDialogsMessageListener();
        this.systemMessagesListener = new SystemMessagesListener();
        this.dialogsManager = new DialogsManager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Order matters: intialize starts the traveler and group-chat requests and sets the title,
        // the shimmer starts after that, and initChat binds the dialog list to the shared dialogs
        // list.
        View view = inflater.inflate(R.layout.chat_screenn, container, false);
        intialize(view);
        shimerlayoutCall();
        initChat(view);
        return view;
    }

    private void setUpToolBar() {
        try {

            // The cached common API data is parsed as JSON. optString yields an empty string when
            // packageName is absent, and a parse failure is caught, leaving the title as laid out.
            JSONObject jsonObject = new JSONObject(mSession.getCommonAPIdata());
            titleTV.setText(jsonObject.optString("packageName"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void intialize(View view) {
        mShimmerViewContainer = view.findViewById(R.id.shimmer_view_container);
        // The session has to be assigned before handleView, groupChatTask and setUpToolBar run
        // below, since each of them reads session data.
        mSession = AppSession.getInstance(getActivity());
        titleTV = view.findViewById(R.id.titleTV);
        back = view.findViewById(R.id.backBtn);
        recyclerView_chaticon = view.findViewById(R.id.recyclerView_chaticon);
        ll_groupchat = view.findViewById(R.id.ll_groupchat);
        single_chat = view.findViewById(R.id.single_chat);
        mTvNoData = view.findViewById(R.id.tvNoData);
        mUserRecycle = view.findViewById(R.id.UserRecycle);
        group_name = view.findViewById(R.id.g_name);
        llshimmer = view.findViewById(R.id.llshimmer);
        recyclerview_singleuser = view.findViewById(R.id.recyclerview_singleuser);
        // handleView fills the traveler strip, and groupChatTask sends the request whose response
        // later fills the member list. Any network answers arrive through callbacks after this
        // method has returned.
        handleView();
        groupChatTask();
        // The group entry first loads the group's users; the flow goes on to createGroup only when
        // that load succeeds.
        ll_groupchat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadQBUser(false);
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();

            }
        });
        setUpToolBar();
    }


    /**
     * Started after intialize; the llshimmer container is hidden once traveler or member data
     * arrives, in handleChatList or loadQBUserSingle.
     */
    private void shimerlayoutCall() {
        mShimmerViewContainer.startShimmerAnimation();
    }

    /**
     * Sets up the dialog list, refresh layout and single-member list using a second set of view
     * ids. It first requests the dialog list from QuickBlox, whose result fills the shared dialogs
     * list asynchronously.
     */
    private void initUi(View view) {
        loadDialogListFromQB(true, false);
        LinearLayout emptyHintLayout = view.findViewById(R.id.ll_chat_emptyy);
        ListView dialogsListView = view.findViewById(R.id.list_dialogs_chatss);
        refreshLayout = view.findViewById(R.id.swipy_refresh_layoutt);
        ll_singleuserview = view.findViewById(R.id.ll_singleuserview);
        ll_youareAlone = view.findViewById(R.id.ll_youareAlone);
        System.out.println("##$$##$" + dialogs);
        /**
         * Shimmer Container
         */
        mShimmerViewContainer = view.findViewById(R.id.shimmer_view_container);
        recyclerview_singleuser = view.findViewById(R.id.recyclerview_singleuser);
        recyclerview_singleuser.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerview_singleuser.setLayoutManager(linearLayoutManager);
        dialogsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View v, int position, long l) {
                QBChatDialog selectedDialog = (QBChatDialog) adapter.getItemAtPosition(position);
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

    private void handleView() {
        recyclerView_chaticon.setHasFixedSize(true);
        // An empty cached traveler response means none has been stored yet, so the list is
        // fetched. Otherwise the strip is built straight from the cache without a network call.
        if (mSession.getTravlerListAPIdata().isEmpty()) {
            setChatListData();
        } else {
            handleChatList();
        }


    }

    /**
     * Requests the traveler list with an empty JSON body. Only a response whose status field is
     * true is cached in the session and rendered, so a false status leaves the strip and the cache
     * untouched and the next visit asks again.
     */
    private void setChatListData() {

        JSONObject jsonObject = new JSONObject();
        try {
            ApiRequest.CallApi(getActivity(), Config.Traveler_List, jsonObject, new CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        JSONObject jsonObject = new JSONObject(resp);
                        if (jsonObject.optBoolean("status")) {
                            System.out.println("setChatListData:" + resp);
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

    private void handleChatList() {

        // A fresh adapter with an empty list is set on each call and is then filled from the
        // cached JSON below.
        recyclerView_chaticon.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        TravelerListAdapter travelerListAdapter = new TravelerListAdapter(getActivity(), new ArrayList<>());
        recyclerView_chaticon.setAdapter(travelerListAdapter);
        try {
            ArrayList<JSONObject> arrayList = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(mSession.getTravlerListAPIdata());
            // If the cached JSON has no travelerList, optJSONArray returns null and the length
            // call throws; the catch below absorbs it and the strip stays empty.
            JSONArray jsonArray = jsonObject.optJSONArray("travelerList");
            // With no travelers the shimmer is hidden at once; otherwise it is left for
            // loadQBUserSingle to hide.
            if (jsonArray.length() == 0) {
                llshimmer.setVisibility(View.GONE);
            }
            // Copies each entry into a list of JSONObjects, the form UpdtaeList takes;
            // optJSONObject yields null for an entry that is not an object.
            for (int i = 0; i < jsonArray.length(); i++) {
                arrayList.add(jsonArray.optJSONObject(i));
            }
            travelerListAdapter.UpdtaeList(arrayList);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * The dialog cannot be cancelled by the user and is closed by the two callbacks below, or at
     * once when the board is not loaded.
     * The silently flag is only logged.
     */
    private void loadQBUser(Boolean silently) {
        // Converts the board group's travellers into QBUser objects. On success they become
        // ChatHelper's group users list, which createDialogueGroup later reads, so this step has
        // to succeed before a new group dialog can be created.
        Log.d(TAG, "loadQBUser silent " + silently);
        final ProgressDialog qbprogressDialog = new ProgressDialog(getActivity());
        qbprogressDialog.setMessage("Please wait...");
        qbprogressDialog.setCancelable(false);
        qbprogressDialog.show();
        try {
            ChatBoardList chatBoardList = ChatHelper.getInstance().getChatBoardList();
            Group Managerdata = chatBoardList.getGroup();
            ChatHelper.getInstance().loadUsersFromDb(Managerdata.getTravellers(),new QBEntityCallback<ArrayList<QBUser>>() {
                @Override
                public void onSuccess(ArrayList<QBUser> qbUsers, Bundle bundle) {
                    Log.d(TAG, "loadQBUser.onSuccess " + qbUsers.size());
                    ChatHelper.getInstance().setDialogGroupUsersList(qbUsers);
                    qbprogressDialog.dismiss();
                    redirectToGroupActivity("group");
                }
                @Override
                public void onError(QBResponseException e) {
                    Log.d(TAG, "loadQBUser.QBResponseException " + e.getLocalizedMessage());
                    qbprogressDialog.dismiss();
                }
            });

        } catch (Exception e) {
            Log.e(TAG, "loadQB: " + e.getLocalizedMessage());
            qbprogressDialog.dismiss();
        }
    }


    /**
     * Goes straight to createGroup whatever userType is passed.
     */
    private void redirectToGroupActivity(String userType) {
        createGroup();
    }


    @Override
    public void onStart() {
        super.onStart();
        Log.d(TAG, "onStart");
        // Only logs the dialog-list loading flag and the result of fetchChatRoomList; nothing on
        // screen changes here.
        Log.d(TAG, "Get Room List is loading " + ChatHelper.getInstance().isDialogListLoading + " SIZE " + ChatHelper.getInstance().fetchChatRoomList());
    }


    /**
     * Sends the tenant, package, user type and user id from the session to the group chat
     * endpoint. The response has to carry ChatBoardList.group.travellers. A missing object makes
     * the chain throw, and the catch stops before parsing, so the member list is not loaded.
     */
    private void groupChatTask() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("TenantID", mSession.getTenantId());
            jsonObject.put("PackageID", mSession.getPackageId());
            jsonObject.put("UserType", mSession.getTravlerType());
            jsonObject.put("UserID", mSession.getUserId());
            System.out.println("groupChatTask:" + jsonObject.toString());
            ApiRequest.CallApi(getActivity(), Config.GET_getGroupChat, jsonObject, new CallBack() {
                @Override
                public void Response(String resp) {
                    try {
                        System.out.println("resp:" + resp);
                        JSONObject jsonObject = new JSONObject(resp);
                        JSONObject chat = jsonObject.optJSONObject("ChatBoardList");
                        JSONObject group = chat.getJSONObject("group");
                        JSONArray jsonArray = group.optJSONArray("travellers");
                        // The header reads "Me ," followed by the traveller count minus one, as
                        // the current user is among the travellers: with 5 travellers it shows 4
                        // others.
                        group_name.setText(getString(R.string.me_text) + " ,  " + (String.valueOf(jsonArray.length() - 1) + " " + getString(R.string.others_txt)));
                        System.out.println("setChatListData:" + jsonObject);
                        // The raw response is parsed into the chat board before loadQBUserSingle
                        // runs, because that method reads the board back from ChatHelper.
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
     * Picks the screen title from userType and the traveler type. "admin" with type Manager gives
     * the admin travelers title, "admin" with any other type gives the admin conversation title,
     * and any other userType gives the group conversation title. Both values go to
     * ChatListActivity as extras.
     */
    private void redirectToSelectChatUserActivity(String userType) {
        String title = "";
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

    @Override
    public void onToolbarItemClick(View view) {
    }

    /**
     * Reached through the toolbar callback. Chat listeners are attached and the dialog list is
     * reloaded here, while onStop and onDestroy detach them, so each later call registers them
     * afresh.
     */
    @Override
    public void onResumeFinished() {
        registerQbChatListeners();
        loadChatHistory();
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void onStop() {
        super.onStop();
        // Listeners are detached here so incoming messages stop updating the lists while the
        // fragment is stopped; onDestroy repeats the same removal.
        unregisterQbChatListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterQbChatListeners();
    }

    /**
     * First refreshes the dialog list with its current contents. It then reloads from QuickBlox
     * only when a stored QB user with a login exists, so without a stored login no request is
     * sent.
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
     * Fetches at most 100 dialogs from the first page (skip 0), so dialogs past the first 100 are
     * not listed. On success the shared dialogs list is replaced in place; on error it keeps its
     * previous contents.
     */
    private void loadDialogListFromQB(final boolean silentUpdate, final boolean allowRequest) {
        QBRequestGetBuilder requestBuilder = new QBRequestGetBuilder();
        requestBuilder.setLimit(100);
        requestBuilder.setSkip(0);
        ChatHelper.getInstance().getDialogs(requestBuilder, new QBEntityCallback<ArrayList<QBChatDialog>>() {
            @Override
            public void onSuccess(ArrayList<QBChatDialog> list, Bundle bundle) {
                Log.d(TAG, "getDialogs :: onSuccess " + list.size());
                dialogs.clear();
                dialogs.addAll(list);
                if (dialogsAdapter != null)
                    dialogsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(QBResponseException e) {
                Log.d(TAG, "onError " + e.getLocalizedMessage());
            }
        });
    }

    /**
     * An exception while getting either manager aborts before anything is registered, and a null
     * incoming manager also aborts. The three listeners are added only after both lookups succeed
     * and the incoming manager is non-null.
     */
    private void registerQbChatListeners() {
        try {
            systemMessagesManager = QBChatService.getInstance().getSystemMessagesManager();
            incomingMessagesManager = QBChatService.getInstance().getIncomingMessagesManager();
        } catch (Exception e) {
            Log.d(TAG, "Can not get SystemMessagesManager. Need relogin. " + e.getMessage());
            return;
        }
        if (incomingMessagesManager == null) {
            Log.d(TAG, "incomingMessagesManager null");
            return;
        }
        systemMessagesManager.addSystemMessageListener(systemMessagesListener);
        incomingMessagesManager.addDialogMessageListener(allDialogsMessagesListener);
        dialogsManager.addManagingDialogsCallbackListener(this);
    }

    /**
     * Each manager removal is guarded so this also runs when registration stopped early; the
     * dialogs manager callback is removed in every case.
     */
    private void unregisterQbChatListeners() {
        if (incomingMessagesManager != null) {
            incomingMessagesManager.removeDialogMessageListrener(allDialogsMessagesListener);
        }
        if (systemMessagesManager != null) {
            systemMessagesManager.removeSystemMessageListener(systemMessagesListener);
        }
        dialogsManager.removeManagingDialogsCallbackListener(this);
    }

    /**
     * Receives messages from every dialog. Messages sent by the current user are ignored; the
     * others go to the dialogs manager first and then update the matching row of the dialog list.
     */
    private class AllDialogsMessageListener extends QbChatDialogMessageListenerImp {
        @Override
        public void processMessage(final String dialogId, final QBChatMessage qbChatMessage, Integer senderId) {
            Log.d(TAG, "Processing received Message: " + qbChatMessage.getBody());
            if (senderId.equals(ChatHelper.getCurrentUser().getId())) {

                return;
            }
            dialogsManager.onGlobalMessageReceived(dialogId, qbChatMessage);
            updateDialogsAdapter(dialogId, qbChatMessage);
        }
    }

    private void updateDialogsAdapter(String dialogId, QBChatMessage qbChatMessage) {
        // Lets DialogsAdapter update the row for this dialog id with the new message.
        dialogsAdapter.updateItem(dialogId, qbChatMessage);
    }

    /**
     * Forwards system messages to the dialogs manager, which reports back through the
     * ManagingDialogsCallbacks methods; errors are only logged.
     */
    private class SystemMessagesListener implements QBSystemMessageListener {
        @Override
        public void processMessage(final QBChatMessage qbChatMessage) {
            Log.d(TAG, "processMessage ");
            dialogsManager.onSystemMessageReceived(qbChatMessage);
        }

        @Override
        public void processError(QBChatException e, QBChatMessage qbChatMessage) {
            Log.d(TAG, "processError " + e.getLocalizedMessage());
        }
    }

    @Override
    public void onDialogCreated(QBChatDialog chatDialog) {

    }

    @Override
    public void onDialogUpdated(String chatDialog) {
        Log.d(TAG, "onDialogUpdated");
        // The refresh is posted to the UI thread before the member list adapter is notified; the
        // whole list is refreshed, not only the named dialog.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });


    }

    @Override
    public void onNewDialogLoaded(QBChatDialog chatDialog) {

    }

    private void loadQBUserSingle(Boolean silently) {
        // Reads the board that groupChatTask parsed. Every traveller goes into allUsers for
        // display, and all but the current user go into userslist for the QuickBlox lookup.
        // Example: with people id "12" and traveller ids 12, 15 and 20, userslist holds 15 and 20
        // while allUsers holds all three.
        Log.d(TAG, "loadQBUser silent " + silently);

        ChatBoardList chatBoardList = ChatHelper.getInstance().getChatBoardList();
        System.out.println("chatBoardList:" + chatBoardList.getGroup());
        final List<ChatUsers> userslist = new ArrayList<>();
        Group Managerdata = chatBoardList.getGroup();
        final ArrayList<ChatUsers> allUsers = new ArrayList<>();
        System.out.println("UserTypeSize:" + Managerdata.getTravellers().size());
        // Any travellers at all hide the shimmer here, before the QuickBlox lookup answers.
        if (Managerdata.getTravellers().size() > 0) {
            llshimmer.setVisibility(View.GONE);
        }
        try {
            // A people id that is not a number makes Integer.parseInt throw inside this loop; the
            // catch below logs it and the QuickBlox lookup is skipped.
            for (int i = 0; i < Managerdata.getTravellers().size(); i++) {
                ChatUsers users = Managerdata.getTravellers().get(i);
                allUsers.add(users);
                // Everyone except the current user goes into the private chat list
                if (Integer.parseInt(mSession.getPeopleId()) != users.getTravelerId()) {
                    System.out.println("inConditionLenght:" + users.getTravelerName().length());
                    userslist.add(users);
                }
            }
            Log.d(TAG, "userslist.size " + userslist.size());
            ChatHelper.getInstance().loadUsersFromDb(userslist, new QBEntityCallback<ArrayList<QBUser>>() {
                @Override
                public void onSuccess(ArrayList<QBUser> qbUsers, Bundle bundle) {
                    Log.d(TAG, "qbUsers.size():" + qbUsers.size());
                    // The converted users are stored in ChatHelper so that initAdapter can read
                    // them back.
                    ChatHelper.getInstance().setDialogUsersList(qbUsers);
                    System.out.println("-----userCountTotUser:----" + qbUsers.size());


                    // When the lookup yields no users, the member list is not built and the
                    // shimmer stays as it is.
                    if (qbUsers.size() > 0) {
                        llshimmer.setVisibility(View.GONE);
                        // The adapter gets allUsers, including the current user, while ChatHelper
                        // holds only the QBUsers found for the others.
                        initAdapter(allUsers);
                    }
                }

                @Override
                public void onError(QBResponseException e) {
                    Log.d(TAG, "loadQBUser.QBResponseException " + e.getLocalizedMessage());
                    System.out.println("onError:" + e.getMessage());
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "loadQB " + e.getLocalizedMessage());
        }
    }

    /**
     * Builds UserAdapter from the QBUsers stored by loadQBUserSingle plus an empty second list,
     * then passes the ChatUsers through updateList. A row tap opens the private dialog with that
     * user, reusing an existing one when ChatHelper reports it.
     */
    private void initAdapter(ArrayList<ChatUsers> mData) {
        chatBoardList = ChatHelper.getInstance().getDialogUsersList();
        System.out.println("chatBoardList:" + chatBoardList.size());
        adapter = new UserAdapter(getActivity(), chatBoardList, new ArrayList<>(), new UserAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(QBUser item) {

                // The progress bar is shown before any branch. It is hidden in redirectToChatView,
                // in the null branch below, or in createDialog's error callback.
                DialogsUtils.showProgressBar(getActivity(), false);
                ArrayList<QBUser> selectedUsers = new ArrayList<QBUser>();
                selectedUsers.add(item);
                // If ChatHelper reports a private dialog but QbDialogHolder holds none for this
                // user, only the progress bar is hidden and nothing opens.
                if (ChatHelper.getInstance().isPrivateDialogExist(selectedUsers)) {
                    QBChatDialog existingPrivateDialog = QbDialogHolder.getInstance().getPrivateDialogWithUser(selectedUsers.get(0));
                    if (existingPrivateDialog != null) {
                        redirectToChatView(existingPrivateDialog);
                    } else {
                        DialogsUtils.hideProgressBar();
                    }
                } else {
                    // The new private dialog is named after the selected user's full name.
                    createDialog(selectedUsers, selectedUsers.get(0).getFullName());
                }
            }
        });
        recyclerview_singleuser.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview_singleuser.setAdapter(adapter);
        adapter.updateList(mData);

    }

    /**
     * Hides the progress bar shown by the row tap, then opens ChatActivity with the dialog as
     * extra.
     */
    private void redirectToChatView(QBChatDialog existingPrivateDialog) {
        DialogsUtils.hideProgressBar();
        Intent intent = new Intent(getActivity(), ChatActivity.class);
        intent.putExtra(EXTRA_DIALOG_ID, existingPrivateDialog);
        startActivity(intent);
    }

    /**
     * On success opens the created dialog through redirectToChatView; on error hides the progress
     * bar and shows the error message in a short toast.
     */
    private void createDialog(final ArrayList<QBUser> selectedUsers, final String qbUserName) {
        Log.d(TAG, "Creating Dialog");
        ChatHelper.getInstance().createDialogWithSelectedUsers(selectedUsers, qbUserName, new QBEntityCallback<QBChatDialog>() {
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

    /*Group Chat*/
    private void createGroup(){
        // Finds the group's QuickBlox dialog and opens it. When the dialog list is not loading, a
        // cached dialog for the group id opens at once; otherwise the group dialog is fetched, and
        // an empty answer leads to createDialogueGroup. While the list is loading, the holder is
        // not consulted first and a fetch is always made.
        final ChatBoardList chatBoardList = ChatHelper.getInstance().getChatBoardList();

         // Sets the field that createDialogueGroup reads later.
         group = chatBoardList.getGroup();
        if (!ChatHelper.getInstance().isDialogListLoading) {
            QBChatDialog groupDialog = QbDialogHolder.getInstance().getGroupDialogueId(group.getGroupId());
            if (groupDialog == null) {
                Log.d(TAG, "groupDialog == null");
                ChatHelper.getInstance().fetchGroupDialog(group, new QBEntityCallback<ArrayList<QBChatDialog>>() {
                    @Override
                    public void onSuccess(final ArrayList<QBChatDialog> dialogs, Bundle args) {
                        Log.d(TAG, "createGroup .dialogs " + dialogs.size());
                        // A non-empty result is added to QbDialogHolder and its first entry is
                        // opened; startChat still checks that entry's type and group id.
                        if (dialogs.size() > 0) {
                        // Returns when the fragment is no longer attached, since getActivity is
                        // needed to post the next step to the UI thread.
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
                        } else {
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
                                ToastUtils.shortToast( e.getLocalizedMessage());
                                Log.e(TAG, "loadDialogListFromQB " + e.getLocalizedMessage());

                            }
                        });
                    }
                });
            }
            else {
                Log.d(TAG, "start chat direct");
                startChat(groupDialog);
            }
        }

        else {
            ChatHelper.getInstance().fetchGroupDialog(group, new QBEntityCallback<ArrayList<QBChatDialog>>() {
                @Override
                public void onSuccess(final ArrayList<QBChatDialog> dialogs, Bundle args) {
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {



                        // Here the fetched dialogs are cached first, and the group is then looked
                        // up by id in the holder. A result that holds no dialog for this group
                        // still leads to creating one.
                        if (dialogs.size() > 0) {
                            Log.d(TAG, "createGroup .dialogs " + dialogs.size());
                            QbDialogHolder.getInstance().addDialogs(dialogs);
                            QBChatDialog qbchatdialog = QbDialogHolder.getInstance().getGroupDialogueId(group.getGroupId());
                            if (qbchatdialog == null) {
                                createDialogueGroup();
                            } else {
                                startChat(qbchatdialog);
                            }
                        }
                    }});
                }

                @Override
                public void onError(final QBResponseException e) {
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.shortToast( e.getLocalizedMessage());
                        }});
                }
            });
        }
    }

    /**
     * Opens the dialog only when it is a public group whose custom data groupId equals the board
     * group's id. Example: groupId 42 on both sides opens ChatActivity, while 42 against 43 does
     * nothing. Another dialog type, or missing custom data, shows a toast instead.
     */
    private void startChat(QBChatDialog dialog) {
        Log.e(TAG, "startChat.group ");

        if (dialog.getType().equals(QBDialogType.PUBLIC_GROUP)) {
            QBDialogCustomData customData = dialog.getCustomData();
            if (customData != null){
                long groupId = customData.getInteger("groupId");
                long myId = ChatHelper.getInstance().getChatBoardList().getGroup().getGroupId();
                if (myId == groupId) {
                    redirectToChatActivity(dialog);
                }
            }
            else{
                ToastUtils.shortToast("You can't join this group please contact with tour manager");
            }
        }
        else{
            ToastUtils.shortToast("You can't join this group please contact with tour manager");
        }
    }
    public void redirectToChatActivity(QBChatDialog dialog){
        Intent intent = new Intent(getActivity(), ChatActivity.class);
        intent.putExtra(EXTRA_DIALOG_ID, dialog);
        startActivity(intent);
    }
   /**
    * Creates the group dialog from the group users that loadQBUser stored and the group's name,
    * relying on createGroup having set the group field. Success opens the dialog on the UI thread;
    * errors are logged and shown in a toast.
    */
   private void createDialogueGroup(){
       ChatHelper.getInstance().createGroupDialogWithSelectedUsers(group, ChatHelper.getInstance().getDialogGroupUsersList(), group.getGroupName(), new QBEntityCallback<QBChatDialog>() {
           @Override
           public void onSuccess(final QBChatDialog dialog, Bundle args) {
               if (getActivity() == null) {
                   return;
               }
               getActivity().runOnUiThread(new Runnable() {
                   @Override
                   public void run() {
                   Log.d(TAG, "Creating Dialog Successful");
                       redirectToChatActivity(dialog);
               }});
               }
           @Override
           public void onError(final QBResponseException error) {
               if (getActivity() == null) {
                   return;
               }
               getActivity().runOnUiThread(new Runnable() {
                   @Override
                   public void run() {
                   Log.d(TAG, "Creating Dialog Error: " + error.getMessage());
                   ToastUtils.shortToast( error.getLocalizedMessage());
               }});
           }
       });
   }

    /**
     * Binds DialogsAdapter to the shared dialogs list, so later reloads appear here. Tapping a row
     * clears its unread count on the dialog object and through ChatHelper before opening
     * ChatActivity with that dialog.
     */
    public void initChat(View view) {
        LinearLayout emptyHintLayout = view.findViewById(R.id.ll_chat_empty);
        ListView dialogsListView = view.findViewById(R.id.list_dialogs_chats);
        refreshLayout = view.findViewById(R.id.swipy_refresh_layout);
        progress = view.findViewById(R.id.pb_dialogs);
        toolbar = view.findViewById(R.id.toolbar);
        dialogsAdapter = new DialogsAdapter(getActivity(), dialogs);
        dialogsListView.setAdapter(dialogsAdapter);
        dialogsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View v, int position, long l) {
                QBChatDialog selectedDialog = (QBChatDialog) adapter.getItemAtPosition(position);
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


}
