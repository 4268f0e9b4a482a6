package com.dravivan.android.contentinfo.author

import com.dravivan.android.contentinfo.ContentModule
import com.dravivan.android.core.common.base.adapter.BaseAdapter
import com.dravivan.android.databinding.AuthorModuleBinding

/** Binds the author row of the content info screen. */
class AuthorModuleViewHolder(val binding: AuthorModuleBinding) : BaseAdapter.BaseViewHolder<ContentModule>(binding)
