/*
 * Shows the fragment_blank layout and adds no logic of its own.
 */
package com.dravivan.android.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dravivan.android.R

/**
 * A simple [Fragment] subclass.
 */
class BlankFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // False lets the fragment system, not the inflater, attach the view to container.
        return inflater.inflate(R.layout.fragment_blank, container, false)
    }
}
