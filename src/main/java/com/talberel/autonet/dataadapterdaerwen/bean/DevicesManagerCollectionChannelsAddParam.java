/*
 * Request body for adding channels to a collection: a list of request elements of the imported
 * DevicesManagerCollectionChannelsAdd type.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import com.telberen.client.api.DevicesManager.Collection.DevicesManagerCollectionChannelsAdd;
import java.util.List;

public class DevicesManagerCollectionChannelsAddParam {
    public List<DevicesManagerCollectionChannelsAdd.RequestData.DataElement> data;

    /**
     * Keeps the caller's list by reference, so later changes to it show in this request.
     */
    public DevicesManagerCollectionChannelsAddParam(List<DevicesManagerCollectionChannelsAdd.RequestData.DataElement> data) {
        this.data = data;
    }
}
