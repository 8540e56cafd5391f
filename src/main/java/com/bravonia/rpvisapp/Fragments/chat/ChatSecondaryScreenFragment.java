package com.bravonia.rpvisapp.Fragments.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.bravonia.rpvisapp.Fragments.BaseFragment;
import com.bravonia.rpvisapp.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/** A conversation: its name as the title and its photo, as the chat list hands them. */
public class ChatSecondaryScreenFragment extends BaseFragment {
    public String chatGroupName = "", imagePhotoUrl = "";

    public void setArguments(String chatGroupId, String chatGroupTypeId, String chatGroupName, String imagePhotoUrl,
                             String toSourceId, String toSourceTypeId, boolean flag) {
        this.chatGroupName = chatGroupName;
        this.imagePhotoUrl = imagePhotoUrl;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setTitle(chatGroupName);
        AppCompatImageView ivProfile = new AppCompatImageView(mActivity);
        Glide.with(mActivity).load(imagePhotoUrl).apply(new RequestOptions().placeholder(R.drawable.ic_chat_personal_chat).error(R.drawable.ic_chat_personal_chat)).into(ivProfile);
        return ivProfile;
    }
}
