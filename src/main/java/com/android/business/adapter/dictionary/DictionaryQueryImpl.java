/*
 * Fetches the dictionary entries of one type from a fixed admin path through the shared mobile
 * API. It maps each entry to a PltmDictionaryInfo holding an integer code and a localized name.
 * getInstance hands out one shared instance.
 */
package com.android.business.adapter.dictionary;

import com.android.business.adapter.DataAdapterDaErWenImpl;
import com.android.business.client.RetrofitHelperProxy;
import com.android.business.entity.PltmDictionaryInfo;
import com.android.business.exception.BusinessException;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressdevicedictionaryResp;

import java.util.ArrayList;
import java.util.List;

public class DictionaryQueryImpl implements DictionaryQueryInterface {
    private static final String URI_Dictionay = "/admin/API/dictionarys";
    /**
     * Holder idiom: the JVM creates the instance once, when getInstance first touches the Instance
     * class.
     */
    private static class Instance {
        static DictionaryQueryImpl instance = new DictionaryQueryImpl();
    }

    public static DictionaryQueryInterface getInstance() {
        return Instance.instance;
    }


    @Override
    public List<PltmDictionaryInfo> queryExpressDictionary(
            String local_lag, String type) throws BusinessException {
        ExpressdevicedictionaryResp resp = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().expressdevicedictionary(URI_Dictionay,
                local_lag, type));
        if (resp == null) {
            return null;
        }
        // Missing data yields null rather than an empty list, so callers must check for null.
        if (resp.data == null || resp.data.dictionaries == null) {
            return null;
        }
        List<PltmDictionaryInfo> results = new ArrayList<PltmDictionaryInfo>();
        for (ExpressdevicedictionaryResp.DataBean.DictionariesBean dictionary : resp.data.dictionaries) {
            PltmDictionaryInfo pltmDictionaryInfo = new PltmDictionaryInfo();
            // A code such as "22" becomes 22, while a non-numeric code throws
            // NumberFormatException.
            pltmDictionaryInfo.setCode(Integer.parseInt(dictionary.code));
            pltmDictionaryInfo.setName(dictionary.i18nName);
            results.add(pltmDictionaryInfo);
        }
        return results;
    }
}
