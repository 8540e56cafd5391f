package com.bravonia.rpvisapp.Fragments.chat;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.rpvisapp.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatPrimaryScreenFragment_ViewBinding implements Unbinder {
  private ChatPrimaryScreenFragment target;

  public ChatPrimaryScreenFragment_ViewBinding(ChatPrimaryScreenFragment target, View source) {
    this.target = target;

    target.cvChat = Utils.findRequiredViewAsType(source, R.id.cvChat, "field 'cvChat'", CardView.class);
    target.actvPersonalChat = Utils.findRequiredViewAsType(source, R.id.actvPersonalChat, "field 'actvPersonalChat'", AppCompatTextView.class);
    target.llPersonal = Utils.findRequiredViewAsType(source, R.id.llPersonal, "field 'llPersonal'", LinearLayout.class);
    target.cvPersonal = Utils.findRequiredViewAsType(source, R.id.cvPersonal, "field 'cvPersonal'", CardView.class);
    target.actvBroadcast = Utils.findRequiredViewAsType(source, R.id.actvBroadcast, "field 'actvBroadcast'", AppCompatTextView.class);
    target.llBroadcast = Utils.findRequiredViewAsType(source, R.id.llBroadcast, "field 'llBroadcast'", LinearLayout.class);
    target.cvBroadcast = Utils.findRequiredViewAsType(source, R.id.cvBroadcast, "field 'cvBroadcast'", CardView.class);
    target.actvGroup = Utils.findRequiredViewAsType(source, R.id.actvGroup, "field 'actvGroup'", AppCompatTextView.class);
    target.llMyGroups = Utils.findRequiredViewAsType(source, R.id.llMyGroups, "field 'llMyGroups'", LinearLayout.class);
    target.cvMyGroups = Utils.findRequiredViewAsType(source, R.id.cvMyGroups, "field 'cvMyGroups'", CardView.class);
    target.rv_chats = Utils.findRequiredViewAsType(source, R.id.rv_chats, "field 'rv_chats'", RecyclerView.class);
    target.fabCreate = Utils.findRequiredViewAsType(source, R.id.fabCreate, "field 'fabCreate'", FloatingActionButton.class);
    target.civUserProfile = Utils.findRequiredViewAsType(source, R.id.civUserProfile, "field 'civUserProfile'", CircleImageView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", AppCompatTextView.class);
    target.txtUserId = Utils.findRequiredViewAsType(source, R.id.txtUserId, "field 'txtUserId'", AppCompatTextView.class);
    target.llChatOptions = Utils.findRequiredViewAsType(source, R.id.llChatOptions, "field 'llChatOptions'", LinearLayout.class);
    target.llCreateBroadcast = Utils.findRequiredViewAsType(source, R.id.llCreateBroadcast, "field 'llCreateBroadcast'", LinearLayout.class);
    target.llCreateGroup = Utils.findRequiredViewAsType(source, R.id.llCreateGroup, "field 'llCreateGroup'", LinearLayout.class);
    target.llCreatePersonalChat = Utils.findRequiredViewAsType(source, R.id.llCreatePersonalChat, "field 'llCreatePersonalChat'", LinearLayout.class);
    target.llAddChats = Utils.findRequiredViewAsType(source, R.id.llAddChats, "field 'llAddChats'", LinearLayout.class);
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txtNoData, "field 'txtNoData'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ChatPrimaryScreenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvChat = null;
    target.actvPersonalChat = null;
    target.llPersonal = null;
    target.cvPersonal = null;
    target.actvBroadcast = null;
    target.llBroadcast = null;
    target.cvBroadcast = null;
    target.actvGroup = null;
    target.llMyGroups = null;
    target.cvMyGroups = null;
    target.rv_chats = null;
    target.fabCreate = null;
    target.civUserProfile = null;
    target.txtUserName = null;
    target.txtUserId = null;
    target.llChatOptions = null;
    target.llCreateBroadcast = null;
    target.llCreateGroup = null;
    target.llCreatePersonalChat = null;
    target.llAddChats = null;
    target.txtNoData = null;
  }
}
