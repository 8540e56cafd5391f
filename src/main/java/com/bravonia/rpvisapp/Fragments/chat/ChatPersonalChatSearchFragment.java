package com.bravonia.rpvisapp.Fragments.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravonia.rpvisapp.Fragments.BaseFragment;

/** Where a personal chat is started: its title only. */
public class ChatPersonalChatSearchFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return valuesView(inflater, container, "Personal Chat");
    }
}
