/*
 * Keeps one shared TCP socket client and the JSON message protocol built on it. init() creates the
 * client, configures its address, charset, heartbeat and length-prefixed framing, and registers
 * delegates that turn the client's events into listener calls. Each outgoing message is wrapped
 * with session data and keyed by its workSeg; that key later matches send-begin, cancel and
 * response events to a one-shot per-request listener, and events with no such listener go to every
 * common listener. Connection listeners hear connect and disconnect events, and a disconnect
 * schedules a reconnect whose delay grows until a connection succeeds. init() must run before
 * connect(), disconnect() or isConnected(); sendMessage() calls it itself when no client exists.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.socket.client;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.briroria.ruyue.android.ry_common.socket_client.SocketClient;
import com.briroria.ruyue.android.ry_common.socket_client.helper.SocketClientDelegate;
import com.briroria.ruyue.android.ry_common.socket_client.helper.SocketClientSendingDelegate;
import com.briroria.ruyue.android.ry_common.socket_client.helper.SocketHeartBeatHelper;
import com.briroria.ruyue.android.ry_common.socket_client.helper.SocketPacket;
import com.briroria.ruyue.android.ry_common.socket_client.helper.SocketPacketHelper;
import com.briroria.ruyue.android.ry_common.socket_client.helper.SocketResponsePacket;
import com.briroria.ruyue.android.ry_common.socket_client.util.CharsetUtil;
import com.briroria.ruyue.coach.client.lib_log.RyLog;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.net.monitor.MessageMonitor;
import com.briroria.ruyue.taxi.gwc_androidapp.common.socket.BaseSocketListener;
import com.briroria.ruyue.taxi.gwc_androidapp.common.socket.ConnectionListener;
import com.briroria.ruyue.taxi.gwc_androidapp.common.socket.SocketStatus;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response.DriverResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.socket.BaseSocketBean;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.socket.send.BaseSendBean;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.socket.send.HearBeatSendBean;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.socket.send.LoginSendBean;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.UserResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ProtocolConstants;

import app.net.exception.ApiException;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * A single-constant enum serves as the process-wide singleton, so every caller shares the same
 * client and listener maps.
 */
public enum SocketManager {

    INSTANCE;

    /**
     * One-shot listeners keyed by workSeg; an entry is removed on the END or CANCEL event for its
     * message, but kept after BEGIN.
     */
    private HashMap<String, BaseSocketListener> mCallBacks = new HashMap<>();
    /**
     * Receive events only for messages whose workSeg has no entry in mCallBacks; an ArrayList
     * allows duplicates, so a listener added twice is called twice.
     */
    private ArrayList<BaseSocketListener> mCommonCallBacks = new ArrayList<>();
    private ArrayList<ConnectionListener> mTcpStatusCallbacks = new ArrayList<>();
    private SocketClient mSocketClient;
    /**
     * Packets handed to the client, keyed by workSeg, so cancelMessage can find them; entries
     * leave on cancel or when a response with the same workSeg arrives.
     */
    private HashMap<String, SocketPacket> mSendSocketPackets = new HashMap<>();
    // 重新连接策略延迟时间
    private long mDelayTime = 10000L;


    /**
     * Returns null when no session is logged in, which makes sendMessage return an empty workSeg
     * and send nothing. The send bean is serialized whole into the data string, and the mapping
     * and session key come from the user response when present, else from the driver response; if
     * both are empty those fields stay unset.
     */
    private BaseSocketBean buildSocketBean(BaseSendBean baseSendBean) {
        if (!AppFacade.getConfig().getUserSession().isLoggedIn()) return null;
        UserResponse userResponse = AppFacade.getConfig().getUserSession().getUserResponse();
        DriverResponse driverResponse = AppFacade.getConfig().getUserSession().getDriverResponse();
        Gson gson = new Gson();
        BaseSocketBean socketBean = new BaseSocketBean();
        socketBean.setCmd(baseSendBean.getCmd());
        socketBean.setVersion(AppFacade.getConfig().getAppInfo().getVersionName());
        socketBean.setSender(AppFacade.getConfig().getAppInfo().getSenderId());
        socketBean.setWorkTime(String.valueOf(System.currentTimeMillis()));
        socketBean.setIsFeedback(baseSendBean.getIsFeedback());
        socketBean.setDataString(gson.toJson(baseSendBean));
        if (!NullPointUtils.isEmpty(userResponse)) {
            socketBean.setMapping(userResponse.getUserId());
            socketBean.setSessionKey(userResponse.getSessionKey());
        } else if (!NullPointUtils.isEmpty(driverResponse)) {
            socketBean.setMapping(driverResponse.getPhone());
            socketBean.setSessionKey(driverResponse.getSessionKey());
        }
        return socketBean;
    }

    /**
     * Splits a "host:port" setting, so "host:9000" gives IP "host" and port "9000". With no colon,
     * or an empty setting, the IP comes from the system property with a built-in fallback and the
     * port becomes 7010.
     */
    private void configureAddress(SocketClient socketClient) {
        String address = AppFacade.getConfig().getServerConfig().getSocketAddress();
        String remoteIp = "";
        String remotePort = "";
        if (!NullPointUtils.isEmpty(address) && address.contains(":")) {
            String[] splits = address.split(":");
            remoteIp = splits[0];
            remotePort = splits[1];
        }

        if (NullPointUtils.isEmpty(remoteIp)) {
            remoteIp = System.getProperty("gwc.push.ip", "203.0.113.10");
        }
        if (NullPointUtils.isEmpty(remotePort)) {
            remotePort = "7010";
        }

        socketClient.getAddress().setRemoteIP(remoteIp);
        socketClient.getAddress().setRemotePort(remotePort);
        // The connect attempt times out after 15000 ms.
        socketClient.getAddress().setConnectionTimeout(15000);
    }

    private void configureCharset(SocketClient socketClient) {
        socketClient.setCharsetName("UTF-8");
    }

    /**
     * The static default payload is the plain "HeartBeat" text; the builder replaces it per beat
     * when a session is logged in.
     */
    private void configureHeartBeat(SocketClient socketClient) {
        socketClient.getHeartBeatHelper().setDefaultSendData(CharsetUtil.stringToData(
                "HeartBeat", "UTF-8"));
        socketClient.getHeartBeatHelper()
                .setSendDataBuilder(new SocketHeartBeatHelper.SendDataBuilder() {
                    @Override
                    public byte[] obtainSendHeartBeatData(SocketHeartBeatHelper socketHeartBeatHelper) {
                        // Starts from the plain text so a logged-out session, or a null bean from
                        // buildSocketBean, still sends a heartbeat.
                        byte[] data = CharsetUtil.stringToData("HeartBeat", "UTF-8");
                        if (AppFacade.getConfig().getUserSession().isLoggedIn()) {
                            UserResponse userResponse = AppFacade.getConfig().getUserSession().getUserResponse();
                            BaseSocketBean baseSocketBean = buildSocketBean(new HearBeatSendBean(userResponse.getUserId()));
                            if (!NullPointUtils.isEmpty(baseSocketBean)) {
                                Gson gson = new Gson();
                                String str = gson.toJson(baseSocketBean);
                                // Heartbeats pass through this builder rather than sendMessage, so
                                // the monitor is told here and the packet is not put in
                                // mSendSocketPackets.
                                MessageMonitor.INSTANCE.onMessageSend(baseSocketBean.getCmd(), str);
                                if (!NullPointUtils.isEmpty(CharsetUtil.stringToData(str, "UTF-8"))) {
                                    data = CharsetUtil.stringToData(str, "UTF-8");
                                }
                            }
                        }
                        return data;
                    }
                });

        // Two minutes, that is 120000 ms, between heartbeats.
        socketClient.getHeartBeatHelper().setHeartBeatInterval(2 * 60 * 1000L);
        socketClient.getHeartBeatHelper().setSendHeartBeatEnabled(true);
    }

    private void configureReadPacket(SocketClient socketClient) {
        socketClient.getSocketPacketHelper()
                .setReadStrategy(SocketPacketHelper.ReadStrategy.AutoReadByLength);
        // Each incoming packet carries a 4-byte length field that the client reads before the
        // body.
        socketClient.getSocketPacketHelper().setReceivePacketLengthDataLength(4);
        socketClient.getSocketPacketHelper()
                .setReceivePacketDataLengthConvertor(new SocketPacketHelper.ReceivePacketDataLengthConvertor() {

                    @Override
                    public int obtainReceivePacketDataLength(SocketPacketHelper socketPacketHelper,
                                                             byte[] dataLengthBuffer) {
                        // Decodes the length as little-endian: bytes 2C 01 00 00 give 0x012C, or
                        // 300; the same order must match what the send convertor writes.
                        ByteBuffer buffer = ByteBuffer.wrap(dataLengthBuffer);
                        buffer.order(ByteOrder.LITTLE_ENDIAN);

                        int length = buffer.getInt();
                        return length;
                    }

                });

        // Incoming packets are expected to start with the same marker bytes that
        // configureSendPacket writes on outgoing ones.
        socketClient.getSocketPacketHelper()
                .setReceiveHeaderData(ProtocolConstants.markerBytes);
    }

    private void configureSendPacket(SocketClient socketClient) {
        socketClient.getSocketPacketHelper()
                .setSendHeaderData(ProtocolConstants.markerBytes);

        socketClient.getSocketPacketHelper()
                .setSendPacketLengthDataConvertor(new SocketPacketHelper.SendPacketLengthDataConvertor() {

                    @Override
                    public byte[] obtainSendPacketLengthDataForPacketLength(SocketPacketHelper socketPacketHelper,
                                                                            int packetLength) {
                        // The order is set before asIntBuffer because the view takes the byte
                        // buffer's order at creation; 300 is written as 2C 01 00 00, and in the
                        // default big-endian order it would be 00 00 01 2C.
                        ByteBuffer buffer = ByteBuffer.wrap(new byte[4]);
                        buffer.order(ByteOrder.LITTLE_ENDIAN);
                        IntBuffer intBuffer = buffer.asIntBuffer();
                        intBuffer.put(packetLength);

                        // The IntBuffer view writes straight into the wrapped array, so returning
                        // the array returns the encoded length.
                        return buffer.array();
                    }

                });
    }

    /**
     * Does nothing when the workSeg is unknown, which includes a message already answered, since
     * onResponse removes its entry. Listeners are told through onSendPacketCancel.
     */
    public void cancelMessage(String workSeg) {
        if (mSendSocketPackets.containsKey(workSeg)) {
            mSocketClient.cancelSend(mSendSocketPackets.get(workSeg));
            mSendSocketPackets.remove(workSeg);
        }
    }

    /**
     * Requires init() to have run, since mSocketClient is null until then.
     */
    public void connect() {
        mSocketClient.connect();
    }

    public void disconnect() {
        mSocketClient.disconnect();
    }

    /**
     * Each call builds a fresh client and registers new delegates on it; the configure steps only
     * set client fields.
     */
    public synchronized void init() {
        mSocketClient = new SocketClient();

        configureAddress(mSocketClient);
        configureCharset(mSocketClient);
        configureHeartBeat(mSocketClient);
        configureSendPacket(mSocketClient);
        configureReadPacket(mSocketClient);

        mSocketClient.registerSocketClientSendingDelegate
                (new SocketClientSendingDelegate.SimpleSocketClientSendingDelegate() {
                    @Override
                    public void onSendPacketBegin(SocketClient client, SocketPacket sendPacket) {
                        // The workSeg is recovered by parsing the packet's JSON text back into a
                        // BaseSocketBean, so a packet without text cannot be routed and is
                        // ignored.
                        if (NullPointUtils.isEmpty(sendPacket) || NullPointUtils.isEmpty(sendPacket.getMessage())) {
                            return;
                        }

                        String message = sendPacket.getMessage();
                        Gson gson = new Gson();
                        try {
                            BaseSocketBean baseSocketBean = gson.fromJson(message, BaseSocketBean.class);
                            // BEGIN leaves the per-request listener registered, because it still
                            // expects END or CANCEL.
                            if (mCallBacks.containsKey(baseSocketBean.getWorkSeg())) {
                                mCallBacks.get(baseSocketBean.getWorkSeg()).onStateChanged(SocketStatus.BEGIN);
                            } else {
                                for (BaseSocketListener listener : mCommonCallBacks) {
                                    listener.onStateChanged(SocketStatus.BEGIN);
                                }
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }


                    @Override
                    public void onSendPacketCancel(SocketClient client, SocketPacket sendPacket) {
                        // Parses the JSON again to find the workSeg; a cancelled request's
                        // listener gets CANCEL and is then dropped.
                        String msg = sendPacket.getMessage();
                        if (NullPointUtils.isEmpty(msg)) return;
                        Gson gson = new Gson();
                        try {
                            BaseSocketBean baseSocketBean = gson.fromJson(msg, BaseSocketBean.class);
                            if (mCallBacks.containsKey(baseSocketBean.getWorkSeg())) {
                                mCallBacks.get(baseSocketBean.getWorkSeg()).onStateChanged(SocketStatus.CANCEL);
                                mCallBacks.remove(baseSocketBean.getWorkSeg());
                            } else {
                                for (BaseSocketListener listener : mCommonCallBacks) {
                                    listener.onStateChanged(SocketStatus.CANCEL);
                                }
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                });

        mSocketClient.registerSocketClientDelegate(new SocketClientDelegate() {
            @Override
            public void onConnected(SocketClient client) {
                RyLog.d("onConnected");
                // A successful connection resets the reconnect delay to its first step of 10 s.
                mDelayTime = 10000L;
                for (ConnectionListener connectionListener : mTcpStatusCallbacks) {
                    connectionListener.onConnected();
                }

                MessageMonitor.INSTANCE.onConnected();

                // Logging in again on every connect ties the new socket to the current user; while
                // logged out nothing is sent.
                if (AppFacade.getConfig().getUserSession().isLoggedIn()) {
                    UserResponse userResponse = AppFacade.getConfig().getUserSession().getUserResponse();
                    LoginSendBean loginSendBean = new LoginSendBean(userResponse.getUserId());
                    sendMessage(loginSendBean);
                }
            }

            @Override
            public void onDisconnected(SocketClient client) {
                RyLog.d("onDisconnected");
                for (ConnectionListener connectionListener : mTcpStatusCallbacks) {
                    connectionListener.onDisconnected();
                }

                MessageMonitor.INSTANCE.onDisconnected();

                // 每次断开后重连延迟递增
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (AppFacade.getConfig().getUserSession().isLoggedIn()) {
                            mSocketClient.connect();
                        }
                        mDelayTime = mDelayTime + 10000L;
                    }
                }, mDelayTime);
            }

            @Override
            public void onResponse(SocketClient client, @NonNull SocketResponsePacket responsePacket) {
                BaseSocketBean socketBean = null;
                String response = null;
                try {
                    RyLog.d("onResponse-message:" + responsePacket.getMessage());
                    Gson gson = new Gson();
                    response = responsePacket.getMessage();
                    // The response text is parsed into a BaseSocketBean. When fromJson throws,
                    // socketBean stays null, so the catch block sends the error to the common
                    // listeners.
                    socketBean = gson.fromJson(response, BaseSocketBean.class);
                    if (NullPointUtils.isEmpty(socketBean)) {
                        throw new ApiException("response body is null");
                    }

                    MessageMonitor.INSTANCE.onMessageReceiver(socketBean.getCmd(), response);
                    // A response with a workSeg ends tracking of its packet, so a later
                    // cancelMessage for it does nothing.
                    mSendSocketPackets.remove(socketBean.getWorkSeg());

                    if (mCallBacks.containsKey(socketBean.getWorkSeg())) {
                        // A per-request listener gets the message before END and is then dropped;
                        // common listeners get END first and then the message.
                        mCallBacks.get(socketBean.getWorkSeg()).onMessage(socketBean);
                        mCallBacks.get(socketBean.getWorkSeg()).onStateChanged(SocketStatus.END);
                        mCallBacks.remove(socketBean.getWorkSeg());
                    } else {
                        for (BaseSocketListener listener : mCommonCallBacks) {
                            listener.onStateChanged(SocketStatus.END);
                            listener.onMessage(socketBean);
                        }
                    }

                    // 服务端要求应答时回发通用应答
                    if (socketBean.getIsFeedback() == 1) {
                        socketBean.setDataType("CommonResponse");
                        socketBean.setIsFeedback(0);
                        socketBean.setDataString("");
                        // Sent with sendString directly rather than sendMessage, so the reply is
                        // not rebuilt from the session and not tracked in mSendSocketPackets.
                        mSocketClient.sendString(gson.toJson(socketBean));
                        MessageMonitor.INSTANCE.onMessageSend(socketBean.getCmd() + "(应答)", gson.toJson(socketBean));
                    }
                } catch (Exception e) {
                    // Any exception lands here, including one thrown by a listener, and the raw
                    // text is still recorded with a fixed label.
                    MessageMonitor.INSTANCE.onMessageReceiver("格式错误，无法转换", response);
                    // The per-request listener is used only when parsing produced a bean whose
                    // workSeg is registered; it gets the error, then END, and is removed.
                    if (!NullPointUtils.isEmpty(socketBean) && mCallBacks.containsKey(socketBean.getWorkSeg())) {
                        if (e instanceof JsonSyntaxException) {
                            mCallBacks.get(socketBean.getWorkSeg()).onError("服务器的数据不能正确的被Json转换");
                        } else if (e instanceof ApiException) {
                            mCallBacks.get(socketBean.getWorkSeg()).onError("服务器返回了一个空的body，导致无法解析");
                        } else {
                            mCallBacks.get(socketBean.getWorkSeg()).onError("服务器返回数据有误，无法正常转换");
                        }
                        mCallBacks.get(socketBean.getWorkSeg()).onStateChanged(SocketStatus.END);
                        mCallBacks.remove(socketBean.getWorkSeg());
                    } else {
                        // In this branch END comes before the error, matching the order of the
                        // common-listener success path.
                        for (BaseSocketListener listener : mCommonCallBacks) {
                            listener.onStateChanged(SocketStatus.END);
                            if (e instanceof JsonSyntaxException) {
                                listener.onError("服务器的数据不能正确的被Json转换");
                            } else if (e instanceof ApiException) {
                                listener.onError("服务器返回了一个空的body，导致无法解析");
                            } else {
                                listener.onError("服务器返回数据有误，无法正常转换");
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Requires init() to have run first.
     */
    public boolean isConnected() {
        return mSocketClient.isConnected();
    }

    public void registerCommonCallBack(BaseSocketListener socketListener) {
        mCommonCallBacks.add(socketListener);
    }

    public void registerTcpStatusCallBack(ConnectionListener connectionListener) {
        mTcpStatusCallbacks.add(connectionListener);
    }

    /**
     * Creates the client on first use, but does not connect it; the packet is handed to the client
     * whether or not it is connected. Returns the bean's workSeg, or "" when buildSocketBean
     * returns null.
     */
    public String sendMessage(BaseSendBean baseSendBean) {
        if (NullPointUtils.isEmpty(mSocketClient))
            init();

        Gson gson = new Gson();
        BaseSocketBean baseSocketBean = buildSocketBean(baseSendBean);
        if (NullPointUtils.isEmpty(baseSocketBean)) return "";

        String s = gson.toJson(baseSocketBean);
        SocketPacket socketPacket = mSocketClient.sendString(s);
        // The packet is stored under the workSeg so cancelMessage and onResponse can find it.
        mSendSocketPackets.put(baseSocketBean.getWorkSeg(), socketPacket);
        MessageMonitor.INSTANCE.onMessageSend(baseSendBean.getCmd(), s);
        return baseSocketBean.getWorkSeg();
    }

    /**
     * The listener is registered only when a workSeg came back, so a logged-out send registers
     * nothing. The listener is stored after sendMessage returns, so events that look up the
     * workSeg before that point go to the common listeners.
     */
    public String sendMessageWithCallBack(BaseSendBean baseSendBean, BaseSocketListener baseSocketCallback) {
        String workSeg = sendMessage(baseSendBean);
        if (!NullPointUtils.isEmpty(workSeg)) {
            mCallBacks.put(workSeg, baseSocketCallback);
        }
        return workSeg;
    }

    /**
     * ArrayList.remove drops only the first matching entry, so a listener registered twice still
     * gets one copy of each event.
     */
    public void unRegisterCommonCallBack(BaseSocketListener socketListener) {
        mCommonCallBacks.remove(socketListener);
    }

    public void unRegisterTcpStatusCallBack(ConnectionListener connectionListener) {
        mTcpStatusCallbacks.remove(connectionListener);
    }
}
