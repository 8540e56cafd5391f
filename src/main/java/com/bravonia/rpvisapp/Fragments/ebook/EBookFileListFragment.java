package com.bravonia.rpvisapp.Fragments.ebook;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravonia.rpvisapp.Fragments.BaseFragment;

/** The files of one e-book; the app's sources hold no more of it than its opener, so it shows the book it was handed. */
public class EBookFileListFragment extends BaseFragment {
    private String eBookId;

    public void setArguments(String eBookId) {
        this.eBookId = eBookId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return valuesView(inflater, container, "E-Book", "EbookId : " + eBookId);
    }
}
