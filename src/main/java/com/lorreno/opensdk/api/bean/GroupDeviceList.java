/*
 * Lists the devices in one device group. For each device it gives model, version, ownership and
 * sharing fields, status, and a nested list of its channels. The request names the group by a long
 * groupId and a queryRange string. build sends it under "pass" with method naming the operation,
 * and parseData maps the reply into the nested beans.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 
 * 设备分组设备列表
 */

public class GroupDeviceList extends BaseRequest {
    public RequestData data = new RequestData();
    public static class RequestData {
        public String queryRange = "";
        public String token = "";
        public final String method = "groupDeviceList";
        /**
         * A long, the same type as the groupId values in GroupList's reply; if left unset it stays
         * 0.
         */
        public long groupId;
    }
    @Override
    public boolean build(int id) {
        boolean ret = buildApi("pass", Utils.toJSONByBean(this.data), id, "F");
        return ret;
    }
    
    @Override
    public BaseResponse createResponse() {
        return new Response();
    }
    
    public static class ResponseData {
        /**
         * Each element describes one device; device-level fields such as online and status sit
         * beside a channels list that carries per-channel state.
         */
        public List<DevicesElement> devices = new ArrayList<DevicesElement>();
        public static class DevicesElement {
            public String deviceId = "";
            public String version = "";
            public String deviceModel = "";
            public String name = "";
            public String panoUrl = "";
            public String dms = "";
            public String logoUrl = "";
            public String baseline = "";
            public String ownerNickname = "";
            public String ownerUserIcon = "";
            /**
             * Sharing is described in both directions, with beSharedTo and beSharedFrom flags plus
             * the int states beShareToState and shareState. Channels repeat this with
             * channelBeSharedTo and channelBeShareToState.
             */
            public int beShareToState;
            public boolean canBeUpgrade;
            public int status;
            public int encryptMode;
            public boolean beSharedTo;
            public String ability = "";
            public String ownerUsername = "";
            public boolean beSharedFrom;
            public String deviceCatalog = "";
            public List<ChannelsElement> channels = new ArrayList<ChannelsElement>();
            public static class ChannelsElement {
                public String channelPicUrl = "";
                /**
                 * Held as an int, unlike the string channelId fields elsewhere in this package.
                 */
                public int channelId;
                public long publicExpire;
                public long shareTime;
                public boolean channelOnline;
                public String channelName = "";
                public String channelAbility = "";
                /**
                 * These int codes, with sdcardState, remindStatus and alarmStatus below, are taken
                 * straight from the reply with no checks or mapping here.
                 */
                public int csStatus;
                public String functions = "";
                public String publicToken = "";
                public boolean channelBeSharedTo;
                public int channelBeShareToState;
                public int sdcardState;
                public int remindStatus;
                public int alarmStatus;
            }
            public boolean online;
            public int shareState;
        }
    }

    public static class Response extends BaseResponse {

        @Override
        public void parseData(JSONObject jsonData) {
            data = Utils.toBeanByJSON(jsonData, ResponseData.class);
        }
        public ResponseData data;
    }
}
