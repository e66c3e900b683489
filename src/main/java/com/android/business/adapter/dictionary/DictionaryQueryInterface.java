/*
 * Declares one lookup that returns PltmDictionaryInfo code and name entries for the given
 * local_lag and type strings.
 */
package com.android.business.adapter.dictionary;

import com.android.business.entity.PltmDictionaryInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

//字典查询
public interface DictionaryQueryInterface {
    List<PltmDictionaryInfo> queryExpressDictionary(String local_lag, String type) throws BusinessException;
}
