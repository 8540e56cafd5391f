/*
 * Shows the signed-in user's chat list on the chat home screen, split into four tabs: all chats,
 * broadcasts, groups and personal chats. getChatList fetches the whole list from the web API with
 * a sync time kept in shared preferences, sorts each entry into the tab lists by chatGroupTypeId
 * and chatGroupId, and binds the active tab's list to rv_chats through ChatAdapter. Tapping a tab
 * card changes the four tab flags and rebinds from the lists already loaded, without a new
 * request. The list loads when the view is created and again each time the fragment is shown after
 * being hidden. The floating button opens a create menu for employees and the personal chat search
 * for other users, and a tapped row opens ChatSecondaryScreenFragment.
 */
package com.bravonia.rpvisapp.Fragments.chat;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.rpvisapp.Fragments.BaseFragment;
import com.bravonia.rpvisapp.R;
import com.bravonia.rpvisapp.Utils.Common_Methods;
import com.bravonia.rpvisapp.Utils.ConnectionUtil;
import com.bravonia.rpvisapp.api.WebApiClient;
import com.bravonia.rpvisapp.response.ChatGroupListResponse;
import com.bravonia.rpvisapp.response.ChatGroupListResponse.ChatList;
import com.bravonia.rpvisapp.response.Login_Response_Table;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Handles its own clicks in onClick, which is registered on the four tab cards, the floating
 * button and the three create entries.
 */
public class ChatPrimaryScreenFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Views bound by ButterKnife in onCreateView: four tab cards, the chat list, the floating
     * button with its create menu llAddChats and three entries, and txtNoData, which is shown in
     * place of an empty list.
     */
    @BindView(R.id.cvChat)
    CardView cvChat;
    @BindView(R.id.actvPersonalChat)
    AppCompatTextView actvPersonalChat;
    @BindView(R.id.llPersonal)
    LinearLayout llPersonal;
    @BindView(R.id.cvPersonal)
    CardView cvPersonal;
    @BindView(R.id.actvBroadcast)
    AppCompatTextView actvBroadcast;
    @BindView(R.id.llBroadcast)
    LinearLayout llBroadcast;
    @BindView(R.id.cvBroadcast)
    CardView cvBroadcast;
    @BindView(R.id.actvGroup)
    AppCompatTextView actvGroup;
    @BindView(R.id.llMyGroups)
    LinearLayout llMyGroups;
    @BindView(R.id.cvMyGroups)
    CardView cvMyGroups;
    @BindView(R.id.rv_chats)
    RecyclerView rv_chats;
    @BindView(R.id.fabCreate)
    FloatingActionButton fabCreate;
    @BindView(R.id.civUserProfile)
    CircleImageView civUserProfile;
    @BindView(R.id.txtUserName)
    AppCompatTextView txtUserName;
    @BindView(R.id.txtUserId)
    AppCompatTextView txtUserId;
    @BindView(R.id.llChatOptions)
    LinearLayout llChatOptions;
    @BindView(R.id.llCreateBroadcast)
    LinearLayout llCreateBroadcast;
    @BindView(R.id.llCreateGroup)
    LinearLayout llCreateGroup;
    @BindView(R.id.llCreatePersonalChat)
    LinearLayout llCreatePersonalChat;
    @BindView(R.id.llAddChats)
    LinearLayout llAddChats;
    @BindView(R.id.txtNoData)
    AppCompatTextView txtNoData;
    /**
     * True while the create menu llAddChats is shown; only animateFAB and onHiddenChanged change
     * it.
     */
    boolean isFabOpen = false;
    /**
     * Tab flags: each tab click in onClick sets exactly one of them true, and all chats is the
     * starting tab; getChatList reads them to decide which list to show after a reload.
     */
    private boolean isAllChat = true, isBroadcast = false, isMyGrup = false, isPersonal = false;
    /**
     * Preferences file holding Message_Time, the sync time sent with the next list request; editor
     * writes a new value back after each successful load.
     */
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    /**
     * Login user loaded in onCreateView; its source type decides which create options appear and
     * which identity is sent to the API.
     */
    Login_Response_Table userBean;
    /**
     * Sync time sent with the list request: the stored Message_Time, or the current time as
     * yyyy-MM-dd HH:mm:ss when none is stored.
     */
    private String syncDateTime = "";
    /**
     * Group id set through setArguments(String); it is passed to every getChatList call and from
     * there into each ChatAdapter.
     */
    String chatGroupId = "";
    /**
     * Identity sent with the list request, filled in at the start of getChatList from the login
     * user's type.
     */
    private String userSourceId = "";
    private String userSourceTypeId = "";
    /**
     * chatList holds every entry of the last non-empty reply, and the other three hold the same
     * entries split by type. All four are cleared and refilled together, so each entry is in
     * chatList and in at most one of the others; an entry whose type is neither "1" nor "2" is in
     * chatList only.
     */
    List<ChatList> chatList = new ArrayList<>();
    List<ChatList> broadcastList = new ArrayList<>();
    List<ChatList> groupList = new ArrayList<>();
    List<ChatList> personalChatList = new ArrayList<>();

    public ChatPrimaryScreenFragment() {
    }

    /**
     * An overload beside Fragment.setArguments(Bundle) that only sets the field; call it before
     * the view is created so that the first getChatList uses the id.
     */
    public void setArguments(String chatGroupId) {
        this.chatGroupId = chatGroupId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_primary_screen,
                container, false);
        // Binding must come before any bound view is touched below, because until then those
        // fields are still null.
        ButterKnife.bind(this, view);

        // Sets up the host activity's drawer and title; onHiddenChanged repeats these three calls
        // when the fragment is shown again.
        mActivity.drawerdisable(false);
        mActivity.setTitle("Chat Home Screen", 2);
        mActivity.hideTitleBar(false);
        // userBean is read only here, and onClick and getChatList both branch on it, so they rely
        // on onCreateView having run first. Mode 0 in the next line is Context.MODE_PRIVATE.
        userBean = Common_Methods.getLoginUser(mActivity);
        pref = mActivity.getApplicationContext().getSharedPreferences("bravonia_firebase", 0);
        editor = pref.edit();

        // Employees ("95") see all three create entries; any other user sees only the personal
        // chat entry.
        if (userBean.getUserSourceTypeId().equalsIgnoreCase("95")) {//Employee
            llCreateBroadcast.setVisibility(View.VISIBLE);
            llCreateGroup.setVisibility(View.VISIBLE);
            llCreatePersonalChat.setVisibility(View.VISIBLE);
        } else {
            llCreateBroadcast.setVisibility(View.GONE);
            llCreateGroup.setVisibility(View.GONE);
            llCreatePersonalChat.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL, false);
        rv_chats.setLayoutManager(mLayoutManager);

        // Loads the list only when a connection is found; otherwise the only result is a snackbar,
        // and rv_chats has no adapter until the fragment is shown again.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            getChatList(chatGroupId);
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

        // Every registered view is routed to onClick by its id; the broadcast and group entries
        // are registered even when they are hidden.
        fabCreate.setOnClickListener(this);
        cvChat.setOnClickListener(this);
        cvBroadcast.setOnClickListener(this);
        cvMyGroups.setOnClickListener(this);
        cvPersonal.setOnClickListener(this);
        llCreateBroadcast.setOnClickListener(this);
        llCreateGroup.setOnClickListener(this);
        llCreatePersonalChat.setOnClickListener(this);

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.drawerdisable(false);
            mActivity.setTitle("Chat Home Screen", 2);
            mActivity.hideTitleBar(false);
            // The create menu is hidden on return, and isFabOpen with it.
            llAddChats.setVisibility(View.GONE);
            isFabOpen = false;
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                getChatList(chatGroupId);
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cvChat:
                isAllChat = true;
                isBroadcast = false;
                isMyGrup = false;
                isPersonal = false;
                cvChat.setCardBackgroundColor(getResources().getColor(R.color.lighter_gray1));
                cvBroadcast.setCardBackgroundColor(getResources().getColor(R.color.white));
                cvMyGroups.setCardBackgroundColor(getResources().getColor(R.color.white));
                cvPersonal.setCardBackgroundColor(getResources().getColor(R.color.white));
                if (chatList.size() > 0) {
                    rv_chats.setVisibility(View.VISIBLE);
                    txtNoData.setVisibility(View.GONE);
                    // A new adapter is built on every tab switch, wrapping the fragment's own list
                    // object.
                    ChatAdapter objChatAdapter = new ChatAdapter(chatList, chatGroupId);
                    rv_chats.setAdapter(objChatAdapter);
                } else {
                    rv_chats.setVisibility(View.GONE);
                    txtNoData.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.cvBroadcast:
                isAllChat = false;
                isBroadcast = true;
                isMyGrup = false;
                isPersonal = false;
                cvChat.setCardBackgroundColor(getResources().getColor(R.color.white));
                cvBroadcast.setCardBackgroundColor(getResources().getColor(R.color.lighter_gray1));
                cvMyGroups.setCardBackgroundColor(getResources().getColor(R.color.white));
                cvPersonal.setCardBackgroundColor(getResources().getColor(R.color.white));
                if (broadcastList.size() > 0) {
                    rv_chats.setVisibility(View.VISIBLE);
                    txtNoData.setVisibility(View.GONE);
                    ChatAdapter objChatAdapter = new ChatAdapter(broadcastList, chatGroupId);
                    rv_chats.setAdapter(objChatAdapter);
                } else {
                    rv_chats.setVisibility(View.GONE);
                    txtNoData.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.cvMyGroups:
                isAllChat = false;
                isBroadcast = false;
                isMyGrup = true;
                isPersonal = false;
                cvChat.setCardBackgroundColor(getResources().getColor(R.color.white));
                cvBroadcast.setCardBackgroundColor(getResources().getColor(R.color.white));
                cvMyGroups.setCardBackgroundColor(getResources().getColor(R.color.lighter_gray1));
                cvPersonal.setCardBackgroundColor(getResources().getColor(R.color.white));
                if (groupList.size() > 0) {
                    rv_chats.setVisibility(View.VISIBLE);
                    txtNoData.setVisibility(View.GONE);
                    ChatAdapter objChatAdapter = new ChatAdapter(groupList, chatGroupId);
                    rv_chats.setAdapter(objChatAdapter);
                } else {
                    rv_chats.setVisibility(View.GONE);
                    txtNoData.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.cvPersonal:
                isAllChat = false;
                isBroadcast = false;
                isMyGrup = false;
                isPersonal = true;
                cvChat.setCardBackgroundColor(getResources().getColor(R.color.white));
                cvBroadcast.setCardBackgroundColor(getResources().getColor(R.color.white));
                cvMyGroups.setCardBackgroundColor(getResources().getColor(R.color.white));
                cvPersonal.setCardBackgroundColor(getResources().getColor(R.color.lighter_gray1));
                if (personalChatList.size() > 0) {
                    rv_chats.setVisibility(View.VISIBLE);
                    txtNoData.setVisibility(View.GONE);
                    ChatAdapter objChatAdapter = new ChatAdapter(personalChatList, chatGroupId);
                    rv_chats.setAdapter(objChatAdapter);
                } else {
                    rv_chats.setVisibility(View.GONE);
                    txtNoData.setVisibility(View.VISIBLE);
                }
                break;
            // Employees get the create menu toggled; other users can only start a personal chat,
            // so the button goes straight to the search screen.
            case R.id.fabCreate:
                if (userBean.getUserSourceTypeId().equalsIgnoreCase("95")) {//Employee
                    animateFAB();
                } else {
                    ChatPersonalChatSearchFragment chatPersonalChatSearchFragment = new ChatPersonalChatSearchFragment();
                    mActivity.pushFragmentIgnoreCurrent(chatPersonalChatSearchFragment, 3);
                }
                break;
            // Each create entry pushes a new screen with the same second argument 3 as every other
            // push in this class; the create menu stays open, and onHiddenChanged closes it when
            // this fragment is shown again.
            case R.id.llCreateBroadcast:

                CreateBroadcastPrimaryFragment createBroadcastPrimaryFragment = new CreateBroadcastPrimaryFragment();
                mActivity.pushFragmentIgnoreCurrent(createBroadcastPrimaryFragment, 3);
                break;
            case R.id.llCreateGroup:
                CreateGroupPrimaryFragment createGroupPrimaryFragment = new CreateGroupPrimaryFragment();
                mActivity.pushFragmentIgnoreCurrent(createGroupPrimaryFragment, 3);
                break;
            case R.id.llCreatePersonalChat:
                ChatPersonalChatSearchFragment chatPersonalChatSearchFragment = new ChatPersonalChatSearchFragment();
                mActivity.pushFragmentIgnoreCurrent(chatPersonalChatSearchFragment, 3);
                break;
        }
    }

    /**
     * Toggles llAddChats and flips isFabOpen with it: the first call shows the menu, the next
     * hides it.
     */
    void animateFAB() {
        if (isFabOpen) {
            llAddChats.setVisibility(View.GONE);
            isFabOpen = false;
        } else {
            llAddChats.setVisibility(View.VISIBLE);
            isFabOpen = true;
        }
    }

    /**
     * Shows one row per entry of the list it is given and opens the conversation when a row is
     * tapped. It holds the fragment's list object itself rather than a copy, so refilling that
     * list in getChatList changes what an existing adapter reads.
     */
    class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ViewHolder> {

        List<ChatList> chatLists;
        private String toSendChatGroupId;

        private ChatAdapter(List<ChatList> chatLists, String toSendChatGroupId) {
            this.chatLists = chatLists;
            this.toSendChatGroupId = toSendChatGroupId;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatImageView ivProfile;
            AppCompatTextView txtName;
            AppCompatTextView txtTime;
            AppCompatImageView ivMessageType;
            AppCompatTextView txtMessage;
            AppCompatTextView txtNoOfMessages;

            /**
             * Looks up the row's six views once, so binding does not search for them again each
             * time the row is reused.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                ivProfile = itemView.findViewById(R.id.ivProfile);
                txtName = itemView.findViewById(R.id.txtName);
                txtTime = itemView.findViewById(R.id.txtTime);
                ivMessageType = itemView.findViewById(R.id.ivMessageType);
                txtMessage = itemView.findViewById(R.id.txtMessage);
                txtNoOfMessages = itemView.findViewById(R.id.txtNoOfMessages);

            }
        }

        /**
         * Returns the default, so every row uses the single row_home_chats layout.
         */
        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates against the parent without attaching, because RecyclerView attaches the row
            // itself.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_home_chats, parent, false));
        }

        /**
         * Fills in the badge, name, last message, icon and time from the entry at position, then
         * sets a tap listener that opens that conversation.
         */
        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // The row's own photo URL; it stays "" for broadcast and group rows.
            String imagePhotoUrl = "";
            // messageCount must be a decimal integer string: "0" hides the badge, anything above
            // 99 shows "99+" (for example, "150" becomes "99+"), and "42" shows "42". A
            // non-numeric value makes Integer.parseInt throw NumberFormatException.
            if (chatLists.get(position).messageCount.equalsIgnoreCase("0")) {
                holder.txtNoOfMessages.setVisibility(View.GONE);
            } else {
                holder.txtNoOfMessages.setVisibility(View.VISIBLE);
                holder.txtNoOfMessages.setText(chatLists.get(position).messageCount);

                if (Integer.parseInt(chatLists.get(position).messageCount) > 99)
                    holder.txtNoOfMessages.setText("99+");
                else
                    holder.txtNoOfMessages.setText(chatLists.get(position).messageCount);
            }
            holder.txtName.setText(chatLists.get(position).chatGroupName);
            holder.txtMessage.setText(chatLists.get(position).lastChatMessage);

            // Icon by type: "1" gets the broadcast icon; "2" with chatGroupId "0" is a personal
            // chat that loads the other party's photo; "2" with any other id gets the group icon.
            if (chatLists.get(position).chatGroupTypeId.equalsIgnoreCase("1"))
                holder.ivProfile.setImageResource(R.drawable.ic_chat_broadcast);
            else if (chatLists.get(position).chatGroupTypeId.equalsIgnoreCase("2")) { //Particular Group Chat
                if (chatLists.get(position).chatGroupId.equalsIgnoreCase("0")) { //Personal Chat
                    // The photo folder follows the other party's type: employees ("95") are in
                    // EmployeePhotos, everyone else in StudentPhotos.
                    if (chatLists.get(position).toSourceTypeId.equalsIgnoreCase("95")) {
                        // URL shape: the host for the user's org group, then
                        // /Content/<orgId>/EmployeePhotos/<toSourceId>.jpg; for example, orgId 12
                        // and toSourceId 345 give .../Content/12/EmployeePhotos/345.jpg.
                        imagePhotoUrl = Common_Methods.getHostUrl(mActivity,
                                com.bravonia.rpvisapp.Utils.Common_Methods.get_Current_LoginUser_orgGrpId(mActivity))
                                + "/Content/" + userBean.getOrgId() + "/EmployeePhotos/" + chatLists.get(position).toSourceId + ".jpg";
                    } else {
                        imagePhotoUrl = Common_Methods.getHostUrl(mActivity,
                                com.bravonia.rpvisapp.Utils.Common_Methods.get_Current_LoginUser_orgGrpId(mActivity))
                                + "/Content/" + userBean.getOrgId() + "/StudentPhotos/" + chatLists.get(position).toSourceId + ".jpg";
                    }
                    Log.e("imagePhotoUrl", imagePhotoUrl);
                    // Glide shows ic_chat_personal_chat while the image loads and again if it
                    // fails, so a missing .jpg still shows the default icon.
                    if (imagePhotoUrl.equalsIgnoreCase(""))
                        holder.ivProfile.setImageResource(R.drawable.ic_chat_personal_chat);
                    else
                        Glide.with(mActivity).load(imagePhotoUrl).apply(new RequestOptions().placeholder(R.drawable.ic_chat_personal_chat).error(R.drawable.ic_chat_personal_chat)).into(holder.ivProfile);
                } else
                    holder.ivProfile.setImageResource(R.drawable.ic_chat_my_groups);
            }

            // Time label: a message from today shows HH:mm, and an older one shows its dd/MM/yyyy
            // date.
            String strTimeWithDate = "", strTime = "", strDate = "";

            String lastMessageTime = chatLists.get(position).lastMessageTime;
            // lastMessageTime must match dd/MM/yyyy HH:mm:ss. A time part of 09:07:45 becomes
            // "09:07" when the date is today; otherwise only the date part is shown. A parse
            // failure is printed and leaves strTimeWithDate empty.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

            SimpleDateFormat formatterDate = new SimpleDateFormat("dd/MM/yyyy");

            try {
                strTimeWithDate = formatterDate.format(sdf.parse(lastMessageTime));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // This is plain string equality, so getCurrentDateForDashboardDisplay() must return
            // the same dd/MM/yyyy form for today's rows to show a time.
            if (getCurrentDateForDashboardDisplay().equalsIgnoreCase(strTimeWithDate)) {
                SimpleDateFormat formatterTime = new SimpleDateFormat("HH:mm");
                try {
                    strTime = formatterTime.format(sdf.parse(lastMessageTime));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                holder.txtTime.setText(strTime);

            } else {
                holder.txtTime.setText(strTimeWithDate);
            }

            // imagePhotoUrl is reassigned above, so the anonymous listener needs a final copy to
            // capture.
            final String rowPhotoUrl = imagePhotoUrl;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the one given at bind time, and the entry is fetched from
                    // chatLists when the row is tapped, not when it is bound.
                    ChatSecondaryScreenFragment chatSecondaryScreenFragment = new ChatSecondaryScreenFragment();
                    // The tapped row's own photo URL is handed on.
                    chatSecondaryScreenFragment.setArguments(chatLists.get(position).chatGroupId,
                            chatLists.get(position).chatGroupTypeId,
                            chatLists.get(position).chatGroupName,
                            rowPhotoUrl,
                            chatLists.get(position).toSourceId,
                            chatLists.get(position).toSourceTypeId,
                            false);
                    mActivity.pushFragmentIgnoreCurrent(chatSecondaryScreenFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The row count follows the list given at construction, so it changes whenever that
            // list is refilled.
            return chatLists.size();
        }
    }

    /**
     * Sends one list request. On success it stores a new sync time, splits the entries into the
     * tab lists and binds the active tab's list. The parameter hides the field of the same name,
     * and both callers pass that field.
     */
    private void getChatList(String chatGroupId) {
        // Employees send their source id with type "95"; any other user sends the academic id with
        // type "2001".
        if (userBean.getUserSourceTypeId().equalsIgnoreCase("95")) {//Employee
            userSourceId = userBean.getUserSourceId();
            userSourceTypeId = "95";
        } else {
            userSourceId = userBean.getAcademicId();
            userSourceTypeId = "2001";
        }
        // With no stored Message_Time, the request sends the current time; later requests send the
        // time saved after the last successful load.
        if (pref.getString("Message_Time", "").equalsIgnoreCase("")) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = new Date();
            syncDateTime = formatter.format(date);
        } else {
            syncDateTime = pref.getString("Message_Time", "");
        }
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            // The progress indicator shown here is hidden on either status outcome and on failure.
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson_With_Header()
                    .getChatGroupList(userBean.getOrgGroupId(), userSourceId, userSourceTypeId, "API_PASSWORD_PLACEHOLDER", syncDateTime, new Callback<ChatGroupListResponse>() {
                        @Override
                        public void success(ChatGroupListResponse chatGroupListResponse, Response response) {
                            try {
                                // statusCode 1 is the only status treated as success; any other
                                // status shows txtNoData and leaves the stored sync time as it
                                // was.
                                if (chatGroupListResponse.statusCode == 1) {
                                    methods.isProgressHide();

                                    // The new sync time is taken when the reply arrives, not when
                                    // the request was sent. It is saved with apply(), which writes
                                    // to disk in the background.
                                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    Date date = new Date();
                                    syncDateTime = formatter.format(date);
                                    editor.putString("Message_Time", syncDateTime);
                                    editor.apply();

                                    // An empty reply only shows txtNoData; the four lists keep the
                                    // entries from the previous load.
                                    if (chatGroupListResponse.chatLists.size() > 0) {
                                        // All four lists are cleared together before the loop, so
                                        // the split always matches chatList.
                                        chatList.clear();
                                        broadcastList.clear();
                                        groupList.clear();
                                        personalChatList.clear();
                                        rv_chats.setVisibility(View.VISIBLE);
                                        txtNoData.setVisibility(View.GONE);
                                        // For example, entries with type "1", type "2" with id
                                        // "0", and type "2" with id "7" put one entry each into
                                        // broadcastList, personalChatList and groupList, and all
                                        // three into chatList.
                                        for (int i = 0; i < chatGroupListResponse.chatLists.size(); i++) {
                                            chatList.add(chatGroupListResponse.chatLists.get(i));
                                            if (chatGroupListResponse.chatLists.get(i).chatGroupTypeId.equalsIgnoreCase("1")) //Broadcast list
                                                broadcastList.add(chatGroupListResponse.chatLists.get(i));
                                            else if (chatGroupListResponse.chatLists.get(i).chatGroupTypeId.equalsIgnoreCase("2")) { //Particular Group Chat
                                                if (chatGroupListResponse.chatLists.get(i).chatGroupId.equalsIgnoreCase("0"))
                                                    personalChatList.add(chatGroupListResponse.chatLists.get(i));
                                                else
                                                    groupList.add(chatGroupListResponse.chatLists.get(i));
                                            }
                                        }
                                        // While the fragment is hidden, the All Chat card is
                                        // shaded and chatList is bound without changing the tab
                                        // flags. While it is shown, the tab held in the flags is
                                        // restored with its refreshed list.
                                        if (isHidden()) {
                                            cvChat.setCardBackgroundColor(getResources().getColor(R.color.lighter_gray1));
                                            cvBroadcast.setCardBackgroundColor(getResources().getColor(R.color.white));
                                            cvMyGroups.setCardBackgroundColor(getResources().getColor(R.color.white));
                                            cvPersonal.setCardBackgroundColor(getResources().getColor(R.color.white));
                                            if (chatList.size() > 0) {
                                                ChatAdapter objChatAdapter = new ChatAdapter(chatList, chatGroupId);
                                                rv_chats.setAdapter(objChatAdapter);
                                            } else {
                                                rv_chats.setVisibility(View.GONE);
                                                txtNoData.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            if (isAllChat) {
                                                cvChat.setCardBackgroundColor(getResources().getColor(R.color.lighter_gray1));
                                                cvBroadcast.setCardBackgroundColor(getResources().getColor(R.color.white));
                                                cvMyGroups.setCardBackgroundColor(getResources().getColor(R.color.white));
                                                cvPersonal.setCardBackgroundColor(getResources().getColor(R.color.white));
                                                if (chatList.size() > 0) {
                                                    rv_chats.setVisibility(View.VISIBLE);
                                                    txtNoData.setVisibility(View.GONE);
                                                    ChatAdapter objChatAdapter = new ChatAdapter(chatList, chatGroupId);
                                                    rv_chats.setAdapter(objChatAdapter);
                                                } else {
                                                    rv_chats.setVisibility(View.GONE);
                                                    txtNoData.setVisibility(View.VISIBLE);
                                                }
                                            } else if (isBroadcast) {
                                                cvChat.setCardBackgroundColor(getResources().getColor(R.color.white));
                                                cvBroadcast.setCardBackgroundColor(getResources().getColor(R.color.lighter_gray1));
                                                cvMyGroups.setCardBackgroundColor(getResources().getColor(R.color.white));
                                                cvPersonal.setCardBackgroundColor(getResources().getColor(R.color.white));
                                                if (broadcastList.size() > 0) {
                                                    rv_chats.setVisibility(View.VISIBLE);
                                                    txtNoData.setVisibility(View.GONE);
                                                    ChatAdapter objChatAdapter = new ChatAdapter(broadcastList, chatGroupId);
                                                    rv_chats.setAdapter(objChatAdapter);
                                                } else {
                                                    rv_chats.setVisibility(View.GONE);
                                                    txtNoData.setVisibility(View.VISIBLE);
                                                }
                                            } else if (isMyGrup) {
                                                cvChat.setCardBackgroundColor(getResources().getColor(R.color.white));
                                                cvBroadcast.setCardBackgroundColor(getResources().getColor(R.color.white));
                                                cvMyGroups.setCardBackgroundColor(getResources().getColor(R.color.lighter_gray1));
                                                cvPersonal.setCardBackgroundColor(getResources().getColor(R.color.white));
                                                if (groupList.size() > 0) {
                                                    rv_chats.setVisibility(View.VISIBLE);
                                                    txtNoData.setVisibility(View.GONE);
                                                    ChatAdapter objChatAdapter = new ChatAdapter(groupList, chatGroupId);
                                                    rv_chats.setAdapter(objChatAdapter);
                                                } else {
                                                    rv_chats.setVisibility(View.GONE);
                                                    txtNoData.setVisibility(View.VISIBLE);
                                                }
                                            } else {
                                                cvChat.setCardBackgroundColor(getResources().getColor(R.color.white));
                                                cvBroadcast.setCardBackgroundColor(getResources().getColor(R.color.white));
                                                cvMyGroups.setCardBackgroundColor(getResources().getColor(R.color.white));
                                                cvPersonal.setCardBackgroundColor(getResources().getColor(R.color.lighter_gray1));
                                                if (personalChatList.size() > 0) {
                                                    rv_chats.setVisibility(View.VISIBLE);
                                                    txtNoData.setVisibility(View.GONE);
                                                    ChatAdapter objChatAdapter = new ChatAdapter(personalChatList, chatGroupId);
                                                    rv_chats.setAdapter(objChatAdapter);
                                                } else {
                                                    rv_chats.setVisibility(View.GONE);
                                                    txtNoData.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        }
                                    } else {
                                        rv_chats.setVisibility(View.GONE);
                                        txtNoData.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    methods.isProgressHide();
                                    rv_chats.setVisibility(View.GONE);
                                    txtNoData.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // On failure the progress indicator is hidden and error reporting is
                            // left to the activity; the sync time and the lists stay as they were.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }
}
