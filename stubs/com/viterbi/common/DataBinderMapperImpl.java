// Small working replacement of the app's base library (the maker's framework, not served by any
// registry): this library's data-binding mapper; like the adapters library's, it has no bound layouts
// and only the "_all" property.
package com.viterbi.common;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
