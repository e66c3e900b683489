/*
 * Connects the app to an event platform's MQTT push channel and passes each received message to a
 * single registered callback. setEvnPara must run first, because startMessageService and subscribe
 * read mEvnInfo once both ids are non-empty. setSubscribeAlarm then registers the topic
 * subscriptions over REST and sends a keepalive. It also fetches the broker list, connects a Paho
 * client and subscribes the three topics. Payloads arrive on Paho's thread and are posted to a
 * private HandlerThread, where MessageFormat formats them and dealMessage splits them into
 * callback calls. unSubscribe cancels the server registration and tears down the connection; one
 * instance is shared through the holder class.
 */
package com.android.business.adapter.messageexp;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.android.business.adapter.DataAdapterDaErWenImpl;
import com.android.business.callback.IMessageCallback;
import com.android.business.client.RetrofitHelperProxy;
import com.android.business.entity.EnvironmentInfo;
import com.android.business.exception.BusinessException;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOBRMGetMQConfigParam;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOBRMGetMQConfigResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOBRMHeartbeatParam;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOECMSubscribMQInfoParam;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOECMSubscribMQInfoResp;
import com.talberel.retrofitlib.api.ApiClient;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:the message Adapter.
 */

public class MessageAdapter {

    private static final String TAG = MessageAdapter.class.getSimpleName();
    /*获取订阅策略*/
    private static final String URI_GET_CONFIG = "/evo-apigw/evo-event/%s/subscribe/mq-config";
    /*获取订阅证书*/
    private static final String URI_GET_CONFIG_CERT = "/evo-apigw/evo-event/%s/subscribe/mq-config/cert";
    /*订阅事件*/
    private static final String URI_SUBSCRIBE_MQ = "/evo-apigw/evo-event/%s/subscribe/mqinfo";
    /*子系统 消息*/
    private static final String MQTT_MESSAGE_TOPIC = "mqtt/alarm/%s/%s";
    /*子系统 事件*/
    private static final String MQTT_EVENT_TOPIC = "mqtt/state/%s/%s";
    /*子系统 通用*/
    private static final String MQTT_COMMON_TOPIC = "mqtt/business/%s/%s";

    /**
     * Sent as the monitorType of every monitor entry built in subscribe.
     */
    private static final String monitorType = "mq.mqtt";

    private IMessageCallback mCallback = null;

    /**
     * Becomes true only after the MQTT connect and all topic subscriptions succeed. While it is
     * true, later setSubscribeAlarm calls only re-register over REST and do not reconnect;
     * unSubscribe clears it.
     */
    private boolean mIsStart = false;

    private EnvironmentInfo mEvnInfo = null;

    /**
     * Together with mAuthorId, this forms the topic paths and the subsystem name
     * "magicId.mAuthorId"; startMessageService does nothing while either is empty.
     */
    private String magicId;

    private String mAuthorId;


    /**
     * Indexed in step with the topic array built in startMessageService: 0 is the state topic, 1
     * the business topic and 2 the alarm topic, so that array may hold at most three entries.
     */
    private static final String[] SUBSCRIBE_CATEGORY = {"state","business","alarm"};

    //不订阅
    private static final int UNSUBSCRIBE = 0;
    // 订阅全部
    private static final int SUBSCRIBE_ALL = 1;
    /*域内*/
    private static final int SUBSCRIBE_DOMAIN = 2;

    /*子系统 类型*/
    private static final int SUB_SYSTEM_TYPE = 3;

    /**
     * Every incoming payload is handled serially on this one thread, away from Paho's callback
     * thread.
     */
    private HandlerThread handlerThread;
    private Handler messageHandler;
    private MqttClient mqttClient;
    private static final int MESSAGE_WHAT = 1;


    /**
     * Runs once, from the holder class, so the handler thread is started exactly once.
     */
    private MessageAdapter()
    {
        initMessageHandler();
    }


    private void initMessageHandler(){
        handlerThread = new HandlerThread("Message");
        handlerThread.start();
        messageHandler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only MESSAGE_WHAT messages with a non-null obj are handled, and the obj must be
                // a String or the cast throws.
                if (msg.what == MESSAGE_WHAT && msg.obj != null) {
                    String message = (String) msg.obj;
                    dealMessage(message);
                }
            }
        };
    }


    /**
     * holder of the singleton instance
     */
    static class Instance {
        /**
         * The holder class is initialized on the first getInstance call, and the JVM creates the
         * instance once even under concurrent calls.
         */
        static MessageAdapter instance = new MessageAdapter();
    }

    public static MessageAdapter getInstance() {
        return Instance.instance;
    }

    /**
     * 初始化环境参数
     *
     * @param evn environment
     */
    public void setEvnPara(EnvironmentInfo evn,String magicId,String authorId) {
        this.mEvnInfo = evn;
        this.magicId = magicId;
        this.mAuthorId = authorId;
    }


    /**
     * set message callback function
     *
     * @param callback callback interface
     */
    public void setMessageCallback(IMessageCallback callback) {
        this.mCallback = callback;
    }

    /**
     * set whether alarm messages are subscribed and start the message service
     *
     */
    public void setSubscribeAlarm(boolean b) throws BusinessException {
        // The flag is recorded in MessageFormat before the subscriptions are (re)registered with
        // it.
        MessageFormat.setSubscribeAlarm(b);
        startMessageService(b);
    }

    private void startMessageService(boolean alarmReceive) throws BusinessException {
        // Returns silently, without an exception, so calling this before the ids are set has no
        // effect.
        if (TextUtils.isEmpty(magicId) || TextUtils.isEmpty(mAuthorId)) {
            return;
        }

        /*订阅Android主动上送的消息*/
        String[] strTopicList = {String.format(MQTT_EVENT_TOPIC,magicId,mAuthorId),String.format(MQTT_COMMON_TOPIC,magicId,mAuthorId)
                ,String.format(MQTT_MESSAGE_TOPIC,magicId,mAuthorId)};
        // Runs on every call, even after the client is connected, so a changed alarm flag still
        // updates the server-side registration.
        subscribe(strTopicList,alarmReceive);

        if (mIsStart) {
            return;
        }
        // mEvnInfo must be non-null here, so setEvnPara has to come first.
        String version = mEvnInfo.getSubVersion("evo-event");

        // The keepalive response is not read.
        EVOBRMHeartbeatParam heartParam = new EVOBRMHeartbeatParam(magicId, 3);
        RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi()
                .eVOBRMHeartbeat(String.format("/evo-apigw/evo-brm/%s/user/keepalive", mEvnInfo.getSubVersion("evo-brm")), heartParam));

        EVOBRMGetMQConfigParam param = new EVOBRMGetMQConfigParam("");
        EVOBRMGetMQConfigResp response = RetrofitHelperProxy.executeCall(
                DataAdapterDaErWenImpl.getInstance().getiMobileApi()
                        .eVOBRMGetMQConfig(String.format(URI_GET_CONFIG, version), param));
        // A missing broker list aborts the start, leaving mIsStart false so a later call retries.
        if (response == null || response.data == null || response.data.serverURIs == null) {
            throw new BusinessException(12);
        }
        String url = ApiClient.getInstance().getBaseUrl() + String.format(URI_GET_CONFIG_CERT, version);
        // serverURIs may list several brokers separated by ","; each payload goes to the handler.
        try {
            String[] serverURIs = response.data.serverURIs.split(",");
            // The client id is newly generated for each connection, and in-flight state is kept in
            // memory only.
            mqttClient = new MqttClient(serverURIs[0], MqttClient.generateClientId(), new MemoryPersistence());
            MqttConnectOptions options = new MqttConnectOptions();
            options.setServerURIs(serverURIs);
            mqttClient.connect(options);
            for (String topic : strTopicList) {
                // The listener decodes the payload as UTF-8 and posts it to messageHandler, so
                // formatting and the callback never run on Paho's thread.
                mqttClient.subscribe(topic, (t, m) -> messageHandler.obtainMessage(MESSAGE_WHAT, new String(m.getPayload(), "UTF-8")).sendToTarget());
            }
        } catch (MqttException e) {
            // Disconnects and drops the half-open client before rethrowing, so the next start
            // begins from a null client.
            releaseMqttClient();
            throw new BusinessException(12, e.getMessage());
        }
        mIsStart = true;
    }

    /**
     * Each MqttException is swallowed, so close is attempted even if disconnect fails, and the
     * field always ends up null.
     */
    private void releaseMqttClient() {
        if (mqttClient == null) {
            return;
        }
        try {
            if (mqttClient.isConnected()) {
                mqttClient.disconnect();
            }
        } catch (MqttException ignored) {
        }
        try {
            mqttClient.close();
        } catch (MqttException ignored) {
        }
        mqttClient = null;
    }

    /**
     * Builds one monitor per topic, each holding a single event entry, and registers them all in
     * one request under a subsystem of type SUB_SYSTEM_TYPE.
     */
    private void subscribe(String[] strTopicList,boolean alarmReceive) throws BusinessException {

        String version = mEvnInfo.getSubVersion("evo-event");

        /*添加推送订阅域名*/
        EVOECMSubscribMQInfoParam.SubsystemBean subsystem = new EVOECMSubscribMQInfoParam.SubsystemBean();
        // The same "magicId.mAuthorId" string that unSubscribe sends to cancel the registration.
        subsystem.magic = magicId + "." + mAuthorId;
        subsystem.name = magicId + "." + mAuthorId;
        subsystem.subsystemType = SUB_SYSTEM_TYPE;

        EVOECMSubscribMQInfoParam.ParamBean paramBean;
        EVOECMSubscribMQInfoParam param;

        List<EVOECMSubscribMQInfoParam.ParamBean.MonitorsBean> monitors = new ArrayList<EVOECMSubscribMQInfoParam.ParamBean.MonitorsBean>();
        EVOECMSubscribMQInfoParam.ParamBean.MonitorsBean[] monitorsElements = new EVOECMSubscribMQInfoParam.ParamBean.MonitorsBean[strTopicList.length];
        EVOECMSubscribMQInfoParam.ParamBean.MonitorsBean.EventsBean[] events = new EVOECMSubscribMQInfoParam.ParamBean.MonitorsBean.EventsBean[strTopicList.length];
        for (int i = 0; i < strTopicList.length; i++) {
            monitorsElements[i] = new EVOECMSubscribMQInfoParam.ParamBean.MonitorsBean();
            events[i] = new EVOECMSubscribMQInfoParam.ParamBean.MonitorsBean.EventsBean();

            /*订阅的Topic名称*/
            monitorsElements[i].monitor = strTopicList[i];
            monitorsElements[i].monitorType = monitorType;
            events[i].category = SUBSCRIBE_CATEGORY[i];
            events[i].domainSubscribe = SUBSCRIBE_DOMAIN;

            // For example, with alarmReceive false the alarm entry (i = 2) gets eventType 2 and
            // subscribeAll 0, while the state and business entries get 1.
            if (i==2){
                events[i].eventType = 2;
            }
            // alarm topic is only fully subscribed when alarms are received
            if (i==2 && !alarmReceive){
                events[i].subscribeAll = UNSUBSCRIBE;
            }else{
                events[i].subscribeAll = SUBSCRIBE_ALL;
            }
            monitors.add(monitorsElements[i]);
            monitorsElements[i].events = new ArrayList<EVOECMSubscribMQInfoParam.ParamBean.MonitorsBean.EventsBean>();
            monitorsElements[i].events.add(events[i]);
        }

        paramBean = new EVOECMSubscribMQInfoParam.ParamBean(monitors, subsystem);
        param = new EVOECMSubscribMQInfoParam(paramBean);

        EVOECMSubscribMQInfoResp response = RetrofitHelperProxy.executeCall(
                DataAdapterDaErWenImpl.getInstance().getiMobileApi()
                        .eVOECMSubscribMQInfo(String.format(URI_SUBSCRIBE_MQ, version), param));
        // Only a null response fails; its content is not inspected.
        if (response == null) {
            throw new BusinessException(12);
        }
    }

    /**
     * 退订
     *
     */
    public void unSubscribe() {
        // Checks for null only, unlike startMessageService, which also rejects empty ids.
        if (magicId == null || mAuthorId == null) {
            return;
        }
        String version = mEvnInfo.getSubVersion("evo-event");
        try {
            String name = magicId + "." + mAuthorId;
            // A failed REST unsubscribe is only printed, so the local MQTT teardown below still
            // runs.
            RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi()
                    .eVOECMUnSubscribMQInfo(String.format(URI_SUBSCRIBE_MQ, version), name));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The connection is torn down only if a start completed; afterwards mqttClient still holds
        // the closed client.
        if (mIsStart) {
            mIsStart = false;
            try {
                mqttClient.disconnect();
                mqttClient.close();
                // Blocks the calling thread for one second after closing.
                Thread.sleep(1000);
            } catch (InterruptedException | MqttException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Runs on the handler thread; messages are dropped while no callback is set, or when the
     * formatted text is empty.
     */
    private void dealMessage(String message) {
        if (mCallback != null) {

            String formatMsg = MessageFormat.format(message);
            if (!TextUtils.isEmpty(formatMsg)) {
                //分割多条message
                String[] callMsgs = formatMsg.split("\\|\\*\\*\\*\\|");
                for (String callMsg:callMsgs) {
                    mCallback.callback(callMsg);
                }
            }
        }
    }


    /**
     * Once started, a new id only changes the REST registration on the next setSubscribeAlarm; the
     * connected client keeps its old topics until unSubscribe and a new start.
     */
    public void setMagicId(String magicId){
        this.magicId = magicId;
    }

}
