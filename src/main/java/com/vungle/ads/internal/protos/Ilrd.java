package com.vungle.ads.internal.protos;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class Ilrd {
    private Ilrd() {}

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
    public interface IlrdBatchOrBuilder extends MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        boolean isInitialized();

        // repeated IlrdEvent events = 1;
        /**
         * <code>repeated IlrdEvent events = 1;</code>
         */
        java.util.List<IlrdEvent> 
            getEventsList();
        /**
         * <code>repeated IlrdEvent events = 1;</code>
         */
        IlrdEvent getEvents(int index);
        /**
         * <code>repeated IlrdEvent events = 1;</code>
         */
        int getEventsCount();

        // string os = 2;
        /**
         * <code>string os = 2;</code>
         */
        String getOs();
        /**
         * <code>string os = 2;</code>
         */
        ByteString
            getOsBytes();

        // string ifa = 3;
        /**
         * <code>string ifa = 3;</code>
         */
        String getIfa();
        /**
         * <code>string ifa = 3;</code>
         */
        ByteString
            getIfaBytes();

        // string gaid = 4;
        /**
         * <code>string gaid = 4;</code>
         */
        String getGaid();
        /**
         * <code>string gaid = 4;</code>
         */
        ByteString
            getGaidBytes();

        // string app_set_id = 5;
        /**
         * <code>string app_set_id = 5;</code>
         */
        String getAppSetId();
        /**
         * <code>string app_set_id = 5;</code>
         */
        ByteString
            getAppSetIdBytes();

        // int64 app_set_id_scope = 6;
        /**
         * <code>int64 app_set_id_scope = 6;</code>
         */
        long getAppSetIdScope();
    }
    public  static final class IlrdBatch extends
        GeneratedMessageLite<IlrdBatch, IlrdBatch.Builder> implements IlrdBatchOrBuilder {
        // Use IlrdBatch.newBuilder() to construct.
        private IlrdBatch() {
        }
        public static final int EVENTS_FIELD_NUMBER = 1;
        private Internal.ProtobufList events_ = GeneratedMessageLite.emptyProtobufList();
        /**
         * <code>repeated IlrdEvent events = 1;</code>
         */
        public java.util.List<IlrdEvent> getEventsList() {
            return events_;
        }
        public java.util.List<? extends IlrdEventOrBuilder>
                getEventsOrBuilderList() {
            return events_;
        }
        /**
         * <code>repeated IlrdEvent events = 1;</code>
         */
        public int getEventsCount() {
            return events_.size();
        }
        /**
         * <code>repeated IlrdEvent events = 1;</code>
         */
        public IlrdEvent getEvents(int index) {
            return (IlrdEvent) events_.get(index);
        }
        public IlrdEventOrBuilder getEventsOrBuilder(
                int index) {
            return (IlrdEventOrBuilder) events_.get(index);
        }
        private void ensureEventsIsMutable() {
            Internal.ProtobufList tmp = events_;
            if (!tmp.isModifiable()) {
                events_ =
                    GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        /**
         * <code>repeated IlrdEvent events = 1;</code>
         */
        private void setEvents(
                int index, IlrdEvent value) {
            value.getClass();
            ensureEventsIsMutable();
            events_.set(index, value);
        }
        /**
         * <code>repeated IlrdEvent events = 1;</code>
         */
        private void addEvents(IlrdEvent value) {
            value.getClass();
            ensureEventsIsMutable();
            events_.add(value);
        }
        /**
         * <code>repeated IlrdEvent events = 1;</code>
         */
        private void addEvents(
                int index, IlrdEvent value) {
            value.getClass();
            ensureEventsIsMutable();
            events_.add(index, value);
        }
        /**
         * <code>repeated IlrdEvent events = 1;</code>
         */
        private void addAllEvents(
                Iterable<? extends IlrdEvent> values) {
            ensureEventsIsMutable();
            AbstractMessageLite.addAll(values, events_);
        }
        /**
         * <code>repeated IlrdEvent events = 1;</code>
         */
        private void clearEvents() {
            events_ = GeneratedMessageLite.emptyProtobufList();
        }
        /**
         * <code>repeated IlrdEvent events = 1;</code>
         */
        private void removeEvents(int index) {
            ensureEventsIsMutable();
            events_.remove(index);
        }

        public static final int OS_FIELD_NUMBER = 2;
        private String os_ = "";
        /**
         * <code>string os = 2;</code>
         */
        public String getOs() {
            return os_;
        }
        /**
         * <code>string os = 2;</code>
         */
        public ByteString
            getOsBytes() {
            return ByteString.copyFromUtf8(os_);
        }
        /**
         * <code>string os = 2;</code>
         */
        private void setOs(
            String value) {
            value.getClass();

            os_ = value;
        }
        /**
         * <code>string os = 2;</code>
         */
        private void clearOs() {

            os_ = getDefaultInstance().getOs();
        }
        /**
         * <code>string os = 2;</code>
         */
        private void setOsBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            os_ = value.toStringUtf8();
        }

        public static final int IFA_FIELD_NUMBER = 3;
        private String ifa_ = "";
        /**
         * <code>string ifa = 3;</code>
         */
        public String getIfa() {
            return ifa_;
        }
        /**
         * <code>string ifa = 3;</code>
         */
        public ByteString
            getIfaBytes() {
            return ByteString.copyFromUtf8(ifa_);
        }
        /**
         * <code>string ifa = 3;</code>
         */
        private void setIfa(
            String value) {
            value.getClass();

            ifa_ = value;
        }
        /**
         * <code>string ifa = 3;</code>
         */
        private void clearIfa() {

            ifa_ = getDefaultInstance().getIfa();
        }
        /**
         * <code>string ifa = 3;</code>
         */
        private void setIfaBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            ifa_ = value.toStringUtf8();
        }

        public static final int GAID_FIELD_NUMBER = 4;
        private String gaid_ = "";
        /**
         * <code>string gaid = 4;</code>
         */
        public String getGaid() {
            return gaid_;
        }
        /**
         * <code>string gaid = 4;</code>
         */
        public ByteString
            getGaidBytes() {
            return ByteString.copyFromUtf8(gaid_);
        }
        /**
         * <code>string gaid = 4;</code>
         */
        private void setGaid(
            String value) {
            value.getClass();

            gaid_ = value;
        }
        /**
         * <code>string gaid = 4;</code>
         */
        private void clearGaid() {

            gaid_ = getDefaultInstance().getGaid();
        }
        /**
         * <code>string gaid = 4;</code>
         */
        private void setGaidBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            gaid_ = value.toStringUtf8();
        }

        public static final int APP_SET_ID_FIELD_NUMBER = 5;
        private String appSetId_ = "";
        /**
         * <code>string app_set_id = 5;</code>
         */
        public String getAppSetId() {
            return appSetId_;
        }
        /**
         * <code>string app_set_id = 5;</code>
         */
        public ByteString
            getAppSetIdBytes() {
            return ByteString.copyFromUtf8(appSetId_);
        }
        /**
         * <code>string app_set_id = 5;</code>
         */
        private void setAppSetId(
            String value) {
            value.getClass();

            appSetId_ = value;
        }
        /**
         * <code>string app_set_id = 5;</code>
         */
        private void clearAppSetId() {

            appSetId_ = getDefaultInstance().getAppSetId();
        }
        /**
         * <code>string app_set_id = 5;</code>
         */
        private void setAppSetIdBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            appSetId_ = value.toStringUtf8();
        }

        public static final int APP_SET_ID_SCOPE_FIELD_NUMBER = 6;
        private long appSetIdScope_;
        /**
         * <code>int64 app_set_id_scope = 6;</code>
         */
        public long getAppSetIdScope() {
            return appSetIdScope_;
        }
        /**
         * <code>int64 app_set_id_scope = 6;</code>
         */
        private void setAppSetIdScope(long value) {

            appSetIdScope_ = value;
        }
        /**
         * <code>int64 app_set_id_scope = 6;</code>
         */
        private void clearAppSetIdScope() {

            appSetIdScope_ = 0L;
        }

        public static IlrdBatch parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }
        public static IlrdBatch parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static IlrdBatch parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }
        public static IlrdBatch parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static IlrdBatch parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }
        public static IlrdBatch parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static IlrdBatch parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }
        public static IlrdBatch parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static IlrdBatch parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static IlrdBatch parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static IlrdBatch parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }
        public static IlrdBatch parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(IlrdBatch prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<IlrdBatch, Builder>
                implements IlrdBatchOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            // repeated IlrdEvent events = 1;
            /**
             * <code>repeated IlrdEvent events = 1;</code>
             */
            public java.util.List<IlrdEvent> getEventsList() {
                return Collections.unmodifiableList(
                    ((IlrdBatch)instance).getEventsList());
            }
            /**
             * <code>repeated IlrdEvent events = 1;</code>
             */
            public int getEventsCount() {
                return ((IlrdBatch)instance).getEventsCount();
            }
            /**
             * <code>repeated IlrdEvent events = 1;</code>
             */
            public IlrdEvent getEvents(int index) {
                return ((IlrdBatch)instance).getEvents(index);
            }
            /**
             * <code>repeated IlrdEvent events = 1;</code>
             */
            public Builder setEvents(
                int index, IlrdEvent value) {
                copyOnWrite();
                ((IlrdBatch)instance).setEvents(index, value);
                return this;
            }
            /**
             * <code>repeated IlrdEvent events = 1;</code>
             */
            public Builder setEvents(
                int index, IlrdEvent.Builder builderForValue) {
                copyOnWrite();
                ((IlrdBatch)instance).setEvents(index,
                    (IlrdEvent) builderForValue.build());
                return this;
            }
            /**
             * <code>repeated IlrdEvent events = 1;</code>
             */
            public Builder addEvents(IlrdEvent value) {
                copyOnWrite();
                ((IlrdBatch)instance).addEvents(value);
                return this;
            }
            /**
             * <code>repeated IlrdEvent events = 1;</code>
             */
            public Builder addEvents(
                int index, IlrdEvent value) {
                copyOnWrite();
                ((IlrdBatch)instance).addEvents(index, value);
                return this;
            }
            /**
             * <code>repeated IlrdEvent events = 1;</code>
             */
            public Builder addEvents(
                IlrdEvent.Builder builderForValue) {
                copyOnWrite();
                ((IlrdBatch)instance).addEvents((IlrdEvent) builderForValue.build());
                return this;
            }
            /**
             * <code>repeated IlrdEvent events = 1;</code>
             */
            public Builder addEvents(
                int index, IlrdEvent.Builder builderForValue) {
                copyOnWrite();
                ((IlrdBatch)instance).addEvents(index,
                    (IlrdEvent) builderForValue.build());
                return this;
            }
            /**
             * <code>repeated IlrdEvent events = 1;</code>
             */
            public Builder addAllEvents(
                Iterable<? extends IlrdEvent> values) {
                copyOnWrite();
                ((IlrdBatch)instance).addAllEvents(values);
                return this;
            }
            /**
             * <code>repeated IlrdEvent events = 1;</code>
             */
            public Builder clearEvents() {
                copyOnWrite();
                ((IlrdBatch)instance).clearEvents();
                return this;
            }
            /**
             * <code>repeated IlrdEvent events = 1;</code>
             */
            public Builder removeEvents(int index) {
                copyOnWrite();
                ((IlrdBatch)instance).removeEvents(index);
                return this;
            }

            // string os = 2;
            /**
             * <code>string os = 2;</code>
             */
            public String getOs() {
                return ((IlrdBatch)instance).getOs();
            }
            /**
             * <code>string os = 2;</code>
             */
            public ByteString
                getOsBytes() {
                return ((IlrdBatch)instance).getOsBytes();
            }
            /**
             * <code>string os = 2;</code>
             */
            public Builder setOs(
                String value) {
                copyOnWrite();
                ((IlrdBatch)instance).setOs(value);
                return this;
            }
            /**
             * <code>string os = 2;</code>
             */
            public Builder clearOs() {
                copyOnWrite();
                ((IlrdBatch)instance).clearOs();
                return this;
            }
            /**
             * <code>string os = 2;</code>
             */
            public Builder setOsBytes(
                    ByteString value) {
                copyOnWrite();
                ((IlrdBatch)instance).setOsBytes(value);
                return this;
            }

            // string ifa = 3;
            /**
             * <code>string ifa = 3;</code>
             */
            public String getIfa() {
                return ((IlrdBatch)instance).getIfa();
            }
            /**
             * <code>string ifa = 3;</code>
             */
            public ByteString
                getIfaBytes() {
                return ((IlrdBatch)instance).getIfaBytes();
            }
            /**
             * <code>string ifa = 3;</code>
             */
            public Builder setIfa(
                String value) {
                copyOnWrite();
                ((IlrdBatch)instance).setIfa(value);
                return this;
            }
            /**
             * <code>string ifa = 3;</code>
             */
            public Builder clearIfa() {
                copyOnWrite();
                ((IlrdBatch)instance).clearIfa();
                return this;
            }
            /**
             * <code>string ifa = 3;</code>
             */
            public Builder setIfaBytes(
                    ByteString value) {
                copyOnWrite();
                ((IlrdBatch)instance).setIfaBytes(value);
                return this;
            }

            // string gaid = 4;
            /**
             * <code>string gaid = 4;</code>
             */
            public String getGaid() {
                return ((IlrdBatch)instance).getGaid();
            }
            /**
             * <code>string gaid = 4;</code>
             */
            public ByteString
                getGaidBytes() {
                return ((IlrdBatch)instance).getGaidBytes();
            }
            /**
             * <code>string gaid = 4;</code>
             */
            public Builder setGaid(
                String value) {
                copyOnWrite();
                ((IlrdBatch)instance).setGaid(value);
                return this;
            }
            /**
             * <code>string gaid = 4;</code>
             */
            public Builder clearGaid() {
                copyOnWrite();
                ((IlrdBatch)instance).clearGaid();
                return this;
            }
            /**
             * <code>string gaid = 4;</code>
             */
            public Builder setGaidBytes(
                    ByteString value) {
                copyOnWrite();
                ((IlrdBatch)instance).setGaidBytes(value);
                return this;
            }

            // string app_set_id = 5;
            /**
             * <code>string app_set_id = 5;</code>
             */
            public String getAppSetId() {
                return ((IlrdBatch)instance).getAppSetId();
            }
            /**
             * <code>string app_set_id = 5;</code>
             */
            public ByteString
                getAppSetIdBytes() {
                return ((IlrdBatch)instance).getAppSetIdBytes();
            }
            /**
             * <code>string app_set_id = 5;</code>
             */
            public Builder setAppSetId(
                String value) {
                copyOnWrite();
                ((IlrdBatch)instance).setAppSetId(value);
                return this;
            }
            /**
             * <code>string app_set_id = 5;</code>
             */
            public Builder clearAppSetId() {
                copyOnWrite();
                ((IlrdBatch)instance).clearAppSetId();
                return this;
            }
            /**
             * <code>string app_set_id = 5;</code>
             */
            public Builder setAppSetIdBytes(
                    ByteString value) {
                copyOnWrite();
                ((IlrdBatch)instance).setAppSetIdBytes(value);
                return this;
            }

            // int64 app_set_id_scope = 6;
            /**
             * <code>int64 app_set_id_scope = 6;</code>
             */
            public long getAppSetIdScope() {
                return ((IlrdBatch)instance).getAppSetIdScope();
            }
            /**
             * <code>int64 app_set_id_scope = 6;</code>
             */
            public Builder setAppSetIdScope(long value) {
                copyOnWrite();
                ((IlrdBatch)instance).setAppSetIdScope(value);
                return this;
            }
            /**
             * <code>int64 app_set_id_scope = 6;</code>
             */
            public Builder clearAppSetIdScope() {
                copyOnWrite();
                ((IlrdBatch)instance).clearAppSetIdScope();
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new IlrdBatch();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                        Object[] objects = new Object[] {
                            "events_",
                            IlrdEvent.class,
                            "os_",
                            "ifa_",
                            "gaid_",
                            "appSetId_",
                            "appSetIdScope_",
                        };
                        String info =
                            "\0\u0006\0\0\u0001\u0006\u0006\0\u0001\0\u0001\u001b\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0002";
                        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (IlrdBatch.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final IlrdBatch DEFAULT_INSTANCE;
        static {
            IlrdBatch defaultInstance = new IlrdBatch();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
              IlrdBatch.class, defaultInstance);
        }

        public static IlrdBatch getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
          return DEFAULT_INSTANCE.getParserForType();
        }
        private static volatile Parser PARSER;
    }

    public interface IlrdEventOrBuilder extends MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        boolean isInitialized();

        // string event_uuid = 1;
        /**
         * <code>string event_uuid = 1;</code>
         */
        String getEventUuid();
        /**
         * <code>string event_uuid = 1;</code>
         */
        ByteString
            getEventUuidBytes();

        // int64 ts_ms = 2;
        /**
         * <code>int64 ts_ms = 2;</code>
         */
        long getTsMs();

        // string source = 3;
        /**
         * <code>string source = 3;</code>
         */
        String getSource();
        /**
         * <code>string source = 3;</code>
         */
        ByteString
            getSourceBytes();

        // string source_event_id = 4;
        /**
         * <code>string source_event_id = 4;</code>
         */
        String getSourceEventId();
        /**
         * <code>string source_event_id = 4;</code>
         */
        ByteString
            getSourceEventIdBytes();

        // string source_ad_unit_id = 5;
        /**
         * <code>string source_ad_unit_id = 5;</code>
         */
        String getSourceAdUnitId();
        /**
         * <code>string source_ad_unit_id = 5;</code>
         */
        ByteString
            getSourceAdUnitIdBytes();

        // string source_ad_format = 6;
        /**
         * <code>string source_ad_format = 6;</code>
         */
        String getSourceAdFormat();
        /**
         * <code>string source_ad_format = 6;</code>
         */
        ByteString
            getSourceAdFormatBytes();

        // string source_extra_json = 7;
        /**
         * <code>string source_extra_json = 7;</code>
         */
        String getSourceExtraJson();
        /**
         * <code>string source_extra_json = 7;</code>
         */
        ByteString
            getSourceExtraJsonBytes();

        // string source_sdk_version = 8;
        /**
         * <code>string source_sdk_version = 8;</code>
         */
        String getSourceSdkVersion();
        /**
         * <code>string source_sdk_version = 8;</code>
         */
        ByteString
            getSourceSdkVersionBytes();

        // string network = 9;
        /**
         * <code>string network = 9;</code>
         */
        String getNetwork();
        /**
         * <code>string network = 9;</code>
         */
        ByteString
            getNetworkBytes();

        // string network_placement = 10;
        /**
         * <code>string network_placement = 10;</code>
         */
        String getNetworkPlacement();
        /**
         * <code>string network_placement = 10;</code>
         */
        ByteString
            getNetworkPlacementBytes();

        // string network_creative_id = 11;
        /**
         * <code>string network_creative_id = 11;</code>
         */
        String getNetworkCreativeId();
        /**
         * <code>string network_creative_id = 11;</code>
         */
        ByteString
            getNetworkCreativeIdBytes();

        // string network_instance_name = 12;
        /**
         * <code>string network_instance_name = 12;</code>
         */
        String getNetworkInstanceName();
        /**
         * <code>string network_instance_name = 12;</code>
         */
        ByteString
            getNetworkInstanceNameBytes();

        // double revenue_usd = 13;
        /**
         * <code>double revenue_usd = 13;</code>
         */
        double getRevenueUsd();

        // string revenue_precision = 14;
        /**
         * <code>string revenue_precision = 14;</code>
         */
        String getRevenuePrecision();
        /**
         * <code>string revenue_precision = 14;</code>
         */
        ByteString
            getRevenuePrecisionBytes();

        // string revenue_event = 15;
        /**
         * <code>string revenue_event = 15;</code>
         */
        String getRevenueEvent();
        /**
         * <code>string revenue_event = 15;</code>
         */
        ByteString
            getRevenueEventBytes();

        // double lifetime_revenue = 16;
        /**
         * <code>double lifetime_revenue = 16;</code>
         */
        double getLifetimeRevenue();
    }
    public  static final class IlrdEvent extends
        GeneratedMessageLite<IlrdEvent, IlrdEvent.Builder> implements IlrdEventOrBuilder {
        // Use IlrdEvent.newBuilder() to construct.
        private IlrdEvent() {
        }
        public static final int EVENT_UUID_FIELD_NUMBER = 1;
        private String eventUuid_ = "";
        /**
         * <code>string event_uuid = 1;</code>
         */
        public String getEventUuid() {
            return eventUuid_;
        }
        /**
         * <code>string event_uuid = 1;</code>
         */
        public ByteString
            getEventUuidBytes() {
            return ByteString.copyFromUtf8(eventUuid_);
        }
        /**
         * <code>string event_uuid = 1;</code>
         */
        private void setEventUuid(
            String value) {
            value.getClass();

            eventUuid_ = value;
        }
        /**
         * <code>string event_uuid = 1;</code>
         */
        private void clearEventUuid() {

            eventUuid_ = getDefaultInstance().getEventUuid();
        }
        /**
         * <code>string event_uuid = 1;</code>
         */
        private void setEventUuidBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            eventUuid_ = value.toStringUtf8();
        }

        public static final int TS_MS_FIELD_NUMBER = 2;
        private long tsMs_;
        /**
         * <code>int64 ts_ms = 2;</code>
         */
        public long getTsMs() {
            return tsMs_;
        }
        /**
         * <code>int64 ts_ms = 2;</code>
         */
        private void setTsMs(long value) {

            tsMs_ = value;
        }
        /**
         * <code>int64 ts_ms = 2;</code>
         */
        private void clearTsMs() {

            tsMs_ = 0L;
        }

        public static final int SOURCE_FIELD_NUMBER = 3;
        private String source_ = "";
        /**
         * <code>string source = 3;</code>
         */
        public String getSource() {
            return source_;
        }
        /**
         * <code>string source = 3;</code>
         */
        public ByteString
            getSourceBytes() {
            return ByteString.copyFromUtf8(source_);
        }
        /**
         * <code>string source = 3;</code>
         */
        private void setSource(
            String value) {
            value.getClass();

            source_ = value;
        }
        /**
         * <code>string source = 3;</code>
         */
        private void clearSource() {

            source_ = getDefaultInstance().getSource();
        }
        /**
         * <code>string source = 3;</code>
         */
        private void setSourceBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            source_ = value.toStringUtf8();
        }

        public static final int SOURCE_EVENT_ID_FIELD_NUMBER = 4;
        private String sourceEventId_ = "";
        /**
         * <code>string source_event_id = 4;</code>
         */
        public String getSourceEventId() {
            return sourceEventId_;
        }
        /**
         * <code>string source_event_id = 4;</code>
         */
        public ByteString
            getSourceEventIdBytes() {
            return ByteString.copyFromUtf8(sourceEventId_);
        }
        /**
         * <code>string source_event_id = 4;</code>
         */
        private void setSourceEventId(
            String value) {
            value.getClass();

            sourceEventId_ = value;
        }
        /**
         * <code>string source_event_id = 4;</code>
         */
        private void clearSourceEventId() {

            sourceEventId_ = getDefaultInstance().getSourceEventId();
        }
        /**
         * <code>string source_event_id = 4;</code>
         */
        private void setSourceEventIdBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            sourceEventId_ = value.toStringUtf8();
        }

        public static final int SOURCE_AD_UNIT_ID_FIELD_NUMBER = 5;
        private String sourceAdUnitId_ = "";
        /**
         * <code>string source_ad_unit_id = 5;</code>
         */
        public String getSourceAdUnitId() {
            return sourceAdUnitId_;
        }
        /**
         * <code>string source_ad_unit_id = 5;</code>
         */
        public ByteString
            getSourceAdUnitIdBytes() {
            return ByteString.copyFromUtf8(sourceAdUnitId_);
        }
        /**
         * <code>string source_ad_unit_id = 5;</code>
         */
        private void setSourceAdUnitId(
            String value) {
            value.getClass();

            sourceAdUnitId_ = value;
        }
        /**
         * <code>string source_ad_unit_id = 5;</code>
         */
        private void clearSourceAdUnitId() {

            sourceAdUnitId_ = getDefaultInstance().getSourceAdUnitId();
        }
        /**
         * <code>string source_ad_unit_id = 5;</code>
         */
        private void setSourceAdUnitIdBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            sourceAdUnitId_ = value.toStringUtf8();
        }

        public static final int SOURCE_AD_FORMAT_FIELD_NUMBER = 6;
        private String sourceAdFormat_ = "";
        /**
         * <code>string source_ad_format = 6;</code>
         */
        public String getSourceAdFormat() {
            return sourceAdFormat_;
        }
        /**
         * <code>string source_ad_format = 6;</code>
         */
        public ByteString
            getSourceAdFormatBytes() {
            return ByteString.copyFromUtf8(sourceAdFormat_);
        }
        /**
         * <code>string source_ad_format = 6;</code>
         */
        private void setSourceAdFormat(
            String value) {
            value.getClass();

            sourceAdFormat_ = value;
        }
        /**
         * <code>string source_ad_format = 6;</code>
         */
        private void clearSourceAdFormat() {

            sourceAdFormat_ = getDefaultInstance().getSourceAdFormat();
        }
        /**
         * <code>string source_ad_format = 6;</code>
         */
        private void setSourceAdFormatBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            sourceAdFormat_ = value.toStringUtf8();
        }

        public static final int SOURCE_EXTRA_JSON_FIELD_NUMBER = 7;
        private String sourceExtraJson_ = "";
        /**
         * <code>string source_extra_json = 7;</code>
         */
        public String getSourceExtraJson() {
            return sourceExtraJson_;
        }
        /**
         * <code>string source_extra_json = 7;</code>
         */
        public ByteString
            getSourceExtraJsonBytes() {
            return ByteString.copyFromUtf8(sourceExtraJson_);
        }
        /**
         * <code>string source_extra_json = 7;</code>
         */
        private void setSourceExtraJson(
            String value) {
            value.getClass();

            sourceExtraJson_ = value;
        }
        /**
         * <code>string source_extra_json = 7;</code>
         */
        private void clearSourceExtraJson() {

            sourceExtraJson_ = getDefaultInstance().getSourceExtraJson();
        }
        /**
         * <code>string source_extra_json = 7;</code>
         */
        private void setSourceExtraJsonBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            sourceExtraJson_ = value.toStringUtf8();
        }

        public static final int SOURCE_SDK_VERSION_FIELD_NUMBER = 8;
        private String sourceSdkVersion_ = "";
        /**
         * <code>string source_sdk_version = 8;</code>
         */
        public String getSourceSdkVersion() {
            return sourceSdkVersion_;
        }
        /**
         * <code>string source_sdk_version = 8;</code>
         */
        public ByteString
            getSourceSdkVersionBytes() {
            return ByteString.copyFromUtf8(sourceSdkVersion_);
        }
        /**
         * <code>string source_sdk_version = 8;</code>
         */
        private void setSourceSdkVersion(
            String value) {
            value.getClass();

            sourceSdkVersion_ = value;
        }
        /**
         * <code>string source_sdk_version = 8;</code>
         */
        private void clearSourceSdkVersion() {

            sourceSdkVersion_ = getDefaultInstance().getSourceSdkVersion();
        }
        /**
         * <code>string source_sdk_version = 8;</code>
         */
        private void setSourceSdkVersionBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            sourceSdkVersion_ = value.toStringUtf8();
        }

        public static final int NETWORK_FIELD_NUMBER = 9;
        private String network_ = "";
        /**
         * <code>string network = 9;</code>
         */
        public String getNetwork() {
            return network_;
        }
        /**
         * <code>string network = 9;</code>
         */
        public ByteString
            getNetworkBytes() {
            return ByteString.copyFromUtf8(network_);
        }
        /**
         * <code>string network = 9;</code>
         */
        private void setNetwork(
            String value) {
            value.getClass();

            network_ = value;
        }
        /**
         * <code>string network = 9;</code>
         */
        private void clearNetwork() {

            network_ = getDefaultInstance().getNetwork();
        }
        /**
         * <code>string network = 9;</code>
         */
        private void setNetworkBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            network_ = value.toStringUtf8();
        }

        public static final int NETWORK_PLACEMENT_FIELD_NUMBER = 10;
        private String networkPlacement_ = "";
        /**
         * <code>string network_placement = 10;</code>
         */
        public String getNetworkPlacement() {
            return networkPlacement_;
        }
        /**
         * <code>string network_placement = 10;</code>
         */
        public ByteString
            getNetworkPlacementBytes() {
            return ByteString.copyFromUtf8(networkPlacement_);
        }
        /**
         * <code>string network_placement = 10;</code>
         */
        private void setNetworkPlacement(
            String value) {
            value.getClass();

            networkPlacement_ = value;
        }
        /**
         * <code>string network_placement = 10;</code>
         */
        private void clearNetworkPlacement() {

            networkPlacement_ = getDefaultInstance().getNetworkPlacement();
        }
        /**
         * <code>string network_placement = 10;</code>
         */
        private void setNetworkPlacementBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            networkPlacement_ = value.toStringUtf8();
        }

        public static final int NETWORK_CREATIVE_ID_FIELD_NUMBER = 11;
        private String networkCreativeId_ = "";
        /**
         * <code>string network_creative_id = 11;</code>
         */
        public String getNetworkCreativeId() {
            return networkCreativeId_;
        }
        /**
         * <code>string network_creative_id = 11;</code>
         */
        public ByteString
            getNetworkCreativeIdBytes() {
            return ByteString.copyFromUtf8(networkCreativeId_);
        }
        /**
         * <code>string network_creative_id = 11;</code>
         */
        private void setNetworkCreativeId(
            String value) {
            value.getClass();

            networkCreativeId_ = value;
        }
        /**
         * <code>string network_creative_id = 11;</code>
         */
        private void clearNetworkCreativeId() {

            networkCreativeId_ = getDefaultInstance().getNetworkCreativeId();
        }
        /**
         * <code>string network_creative_id = 11;</code>
         */
        private void setNetworkCreativeIdBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            networkCreativeId_ = value.toStringUtf8();
        }

        public static final int NETWORK_INSTANCE_NAME_FIELD_NUMBER = 12;
        private String networkInstanceName_ = "";
        /**
         * <code>string network_instance_name = 12;</code>
         */
        public String getNetworkInstanceName() {
            return networkInstanceName_;
        }
        /**
         * <code>string network_instance_name = 12;</code>
         */
        public ByteString
            getNetworkInstanceNameBytes() {
            return ByteString.copyFromUtf8(networkInstanceName_);
        }
        /**
         * <code>string network_instance_name = 12;</code>
         */
        private void setNetworkInstanceName(
            String value) {
            value.getClass();

            networkInstanceName_ = value;
        }
        /**
         * <code>string network_instance_name = 12;</code>
         */
        private void clearNetworkInstanceName() {

            networkInstanceName_ = getDefaultInstance().getNetworkInstanceName();
        }
        /**
         * <code>string network_instance_name = 12;</code>
         */
        private void setNetworkInstanceNameBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            networkInstanceName_ = value.toStringUtf8();
        }

        public static final int REVENUE_USD_FIELD_NUMBER = 13;
        private double revenueUsd_;
        /**
         * <code>double revenue_usd = 13;</code>
         */
        public double getRevenueUsd() {
            return revenueUsd_;
        }
        /**
         * <code>double revenue_usd = 13;</code>
         */
        private void setRevenueUsd(double value) {

            revenueUsd_ = value;
        }
        /**
         * <code>double revenue_usd = 13;</code>
         */
        private void clearRevenueUsd() {

            revenueUsd_ = 0D;
        }

        public static final int REVENUE_PRECISION_FIELD_NUMBER = 14;
        private String revenuePrecision_ = "";
        /**
         * <code>string revenue_precision = 14;</code>
         */
        public String getRevenuePrecision() {
            return revenuePrecision_;
        }
        /**
         * <code>string revenue_precision = 14;</code>
         */
        public ByteString
            getRevenuePrecisionBytes() {
            return ByteString.copyFromUtf8(revenuePrecision_);
        }
        /**
         * <code>string revenue_precision = 14;</code>
         */
        private void setRevenuePrecision(
            String value) {
            value.getClass();

            revenuePrecision_ = value;
        }
        /**
         * <code>string revenue_precision = 14;</code>
         */
        private void clearRevenuePrecision() {

            revenuePrecision_ = getDefaultInstance().getRevenuePrecision();
        }
        /**
         * <code>string revenue_precision = 14;</code>
         */
        private void setRevenuePrecisionBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            revenuePrecision_ = value.toStringUtf8();
        }

        public static final int REVENUE_EVENT_FIELD_NUMBER = 15;
        private String revenueEvent_ = "";
        /**
         * <code>string revenue_event = 15;</code>
         */
        public String getRevenueEvent() {
            return revenueEvent_;
        }
        /**
         * <code>string revenue_event = 15;</code>
         */
        public ByteString
            getRevenueEventBytes() {
            return ByteString.copyFromUtf8(revenueEvent_);
        }
        /**
         * <code>string revenue_event = 15;</code>
         */
        private void setRevenueEvent(
            String value) {
            value.getClass();

            revenueEvent_ = value;
        }
        /**
         * <code>string revenue_event = 15;</code>
         */
        private void clearRevenueEvent() {

            revenueEvent_ = getDefaultInstance().getRevenueEvent();
        }
        /**
         * <code>string revenue_event = 15;</code>
         */
        private void setRevenueEventBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            revenueEvent_ = value.toStringUtf8();
        }

        public static final int LIFETIME_REVENUE_FIELD_NUMBER = 16;
        private double lifetimeRevenue_;
        /**
         * <code>double lifetime_revenue = 16;</code>
         */
        public double getLifetimeRevenue() {
            return lifetimeRevenue_;
        }
        /**
         * <code>double lifetime_revenue = 16;</code>
         */
        private void setLifetimeRevenue(double value) {

            lifetimeRevenue_ = value;
        }
        /**
         * <code>double lifetime_revenue = 16;</code>
         */
        private void clearLifetimeRevenue() {

            lifetimeRevenue_ = 0D;
        }

        public static IlrdEvent parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }
        public static IlrdEvent parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static IlrdEvent parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }
        public static IlrdEvent parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static IlrdEvent parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }
        public static IlrdEvent parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static IlrdEvent parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }
        public static IlrdEvent parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static IlrdEvent parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static IlrdEvent parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static IlrdEvent parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }
        public static IlrdEvent parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(IlrdEvent prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<IlrdEvent, Builder>
                implements IlrdEventOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            // string event_uuid = 1;
            /**
             * <code>string event_uuid = 1;</code>
             */
            public String getEventUuid() {
                return ((IlrdEvent)instance).getEventUuid();
            }
            /**
             * <code>string event_uuid = 1;</code>
             */
            public ByteString
                getEventUuidBytes() {
                return ((IlrdEvent)instance).getEventUuidBytes();
            }
            /**
             * <code>string event_uuid = 1;</code>
             */
            public Builder setEventUuid(
                String value) {
                copyOnWrite();
                ((IlrdEvent)instance).setEventUuid(value);
                return this;
            }
            /**
             * <code>string event_uuid = 1;</code>
             */
            public Builder clearEventUuid() {
                copyOnWrite();
                ((IlrdEvent)instance).clearEventUuid();
                return this;
            }
            /**
             * <code>string event_uuid = 1;</code>
             */
            public Builder setEventUuidBytes(
                    ByteString value) {
                copyOnWrite();
                ((IlrdEvent)instance).setEventUuidBytes(value);
                return this;
            }

            // int64 ts_ms = 2;
            /**
             * <code>int64 ts_ms = 2;</code>
             */
            public long getTsMs() {
                return ((IlrdEvent)instance).getTsMs();
            }
            /**
             * <code>int64 ts_ms = 2;</code>
             */
            public Builder setTsMs(long value) {
                copyOnWrite();
                ((IlrdEvent)instance).setTsMs(value);
                return this;
            }
            /**
             * <code>int64 ts_ms = 2;</code>
             */
            public Builder clearTsMs() {
                copyOnWrite();
                ((IlrdEvent)instance).clearTsMs();
                return this;
            }

            // string source = 3;
            /**
             * <code>string source = 3;</code>
             */
            public String getSource() {
                return ((IlrdEvent)instance).getSource();
            }
            /**
             * <code>string source = 3;</code>
             */
            public ByteString
                getSourceBytes() {
                return ((IlrdEvent)instance).getSourceBytes();
            }
            /**
             * <code>string source = 3;</code>
             */
            public Builder setSource(
                String value) {
                copyOnWrite();
                ((IlrdEvent)instance).setSource(value);
                return this;
            }
            /**
             * <code>string source = 3;</code>
             */
            public Builder clearSource() {
                copyOnWrite();
                ((IlrdEvent)instance).clearSource();
                return this;
            }
            /**
             * <code>string source = 3;</code>
             */
            public Builder setSourceBytes(
                    ByteString value) {
                copyOnWrite();
                ((IlrdEvent)instance).setSourceBytes(value);
                return this;
            }

            // string source_event_id = 4;
            /**
             * <code>string source_event_id = 4;</code>
             */
            public String getSourceEventId() {
                return ((IlrdEvent)instance).getSourceEventId();
            }
            /**
             * <code>string source_event_id = 4;</code>
             */
            public ByteString
                getSourceEventIdBytes() {
                return ((IlrdEvent)instance).getSourceEventIdBytes();
            }
            /**
             * <code>string source_event_id = 4;</code>
             */
            public Builder setSourceEventId(
                String value) {
                copyOnWrite();
                ((IlrdEvent)instance).setSourceEventId(value);
                return this;
            }
            /**
             * <code>string source_event_id = 4;</code>
             */
            public Builder clearSourceEventId() {
                copyOnWrite();
                ((IlrdEvent)instance).clearSourceEventId();
                return this;
            }
            /**
             * <code>string source_event_id = 4;</code>
             */
            public Builder setSourceEventIdBytes(
                    ByteString value) {
                copyOnWrite();
                ((IlrdEvent)instance).setSourceEventIdBytes(value);
                return this;
            }

            // string source_ad_unit_id = 5;
            /**
             * <code>string source_ad_unit_id = 5;</code>
             */
            public String getSourceAdUnitId() {
                return ((IlrdEvent)instance).getSourceAdUnitId();
            }
            /**
             * <code>string source_ad_unit_id = 5;</code>
             */
            public ByteString
                getSourceAdUnitIdBytes() {
                return ((IlrdEvent)instance).getSourceAdUnitIdBytes();
            }
            /**
             * <code>string source_ad_unit_id = 5;</code>
             */
            public Builder setSourceAdUnitId(
                String value) {
                copyOnWrite();
                ((IlrdEvent)instance).setSourceAdUnitId(value);
                return this;
            }
            /**
             * <code>string source_ad_unit_id = 5;</code>
             */
            public Builder clearSourceAdUnitId() {
                copyOnWrite();
                ((IlrdEvent)instance).clearSourceAdUnitId();
                return this;
            }
            /**
             * <code>string source_ad_unit_id = 5;</code>
             */
            public Builder setSourceAdUnitIdBytes(
                    ByteString value) {
                copyOnWrite();
                ((IlrdEvent)instance).setSourceAdUnitIdBytes(value);
                return this;
            }

            // string source_ad_format = 6;
            /**
             * <code>string source_ad_format = 6;</code>
             */
            public String getSourceAdFormat() {
                return ((IlrdEvent)instance).getSourceAdFormat();
            }
            /**
             * <code>string source_ad_format = 6;</code>
             */
            public ByteString
                getSourceAdFormatBytes() {
                return ((IlrdEvent)instance).getSourceAdFormatBytes();
            }
            /**
             * <code>string source_ad_format = 6;</code>
             */
            public Builder setSourceAdFormat(
                String value) {
                copyOnWrite();
                ((IlrdEvent)instance).setSourceAdFormat(value);
                return this;
            }
            /**
             * <code>string source_ad_format = 6;</code>
             */
            public Builder clearSourceAdFormat() {
                copyOnWrite();
                ((IlrdEvent)instance).clearSourceAdFormat();
                return this;
            }
            /**
             * <code>string source_ad_format = 6;</code>
             */
            public Builder setSourceAdFormatBytes(
                    ByteString value) {
                copyOnWrite();
                ((IlrdEvent)instance).setSourceAdFormatBytes(value);
                return this;
            }

            // string source_extra_json = 7;
            /**
             * <code>string source_extra_json = 7;</code>
             */
            public String getSourceExtraJson() {
                return ((IlrdEvent)instance).getSourceExtraJson();
            }
            /**
             * <code>string source_extra_json = 7;</code>
             */
            public ByteString
                getSourceExtraJsonBytes() {
                return ((IlrdEvent)instance).getSourceExtraJsonBytes();
            }
            /**
             * <code>string source_extra_json = 7;</code>
             */
            public Builder setSourceExtraJson(
                String value) {
                copyOnWrite();
                ((IlrdEvent)instance).setSourceExtraJson(value);
                return this;
            }
            /**
             * <code>string source_extra_json = 7;</code>
             */
            public Builder clearSourceExtraJson() {
                copyOnWrite();
                ((IlrdEvent)instance).clearSourceExtraJson();
                return this;
            }
            /**
             * <code>string source_extra_json = 7;</code>
             */
            public Builder setSourceExtraJsonBytes(
                    ByteString value) {
                copyOnWrite();
                ((IlrdEvent)instance).setSourceExtraJsonBytes(value);
                return this;
            }

            // string source_sdk_version = 8;
            /**
             * <code>string source_sdk_version = 8;</code>
             */
            public String getSourceSdkVersion() {
                return ((IlrdEvent)instance).getSourceSdkVersion();
            }
            /**
             * <code>string source_sdk_version = 8;</code>
             */
            public ByteString
                getSourceSdkVersionBytes() {
                return ((IlrdEvent)instance).getSourceSdkVersionBytes();
            }
            /**
             * <code>string source_sdk_version = 8;</code>
             */
            public Builder setSourceSdkVersion(
                String value) {
                copyOnWrite();
                ((IlrdEvent)instance).setSourceSdkVersion(value);
                return this;
            }
            /**
             * <code>string source_sdk_version = 8;</code>
             */
            public Builder clearSourceSdkVersion() {
                copyOnWrite();
                ((IlrdEvent)instance).clearSourceSdkVersion();
                return this;
            }
            /**
             * <code>string source_sdk_version = 8;</code>
             */
            public Builder setSourceSdkVersionBytes(
                    ByteString value) {
                copyOnWrite();
                ((IlrdEvent)instance).setSourceSdkVersionBytes(value);
                return this;
            }

            // string network = 9;
            /**
             * <code>string network = 9;</code>
             */
            public String getNetwork() {
                return ((IlrdEvent)instance).getNetwork();
            }
            /**
             * <code>string network = 9;</code>
             */
            public ByteString
                getNetworkBytes() {
                return ((IlrdEvent)instance).getNetworkBytes();
            }
            /**
             * <code>string network = 9;</code>
             */
            public Builder setNetwork(
                String value) {
                copyOnWrite();
                ((IlrdEvent)instance).setNetwork(value);
                return this;
            }
            /**
             * <code>string network = 9;</code>
             */
            public Builder clearNetwork() {
                copyOnWrite();
                ((IlrdEvent)instance).clearNetwork();
                return this;
            }
            /**
             * <code>string network = 9;</code>
             */
            public Builder setNetworkBytes(
                    ByteString value) {
                copyOnWrite();
                ((IlrdEvent)instance).setNetworkBytes(value);
                return this;
            }

            // string network_placement = 10;
            /**
             * <code>string network_placement = 10;</code>
             */
            public String getNetworkPlacement() {
                return ((IlrdEvent)instance).getNetworkPlacement();
            }
            /**
             * <code>string network_placement = 10;</code>
             */
            public ByteString
                getNetworkPlacementBytes() {
                return ((IlrdEvent)instance).getNetworkPlacementBytes();
            }
            /**
             * <code>string network_placement = 10;</code>
             */
            public Builder setNetworkPlacement(
                String value) {
                copyOnWrite();
                ((IlrdEvent)instance).setNetworkPlacement(value);
                return this;
            }
            /**
             * <code>string network_placement = 10;</code>
             */
            public Builder clearNetworkPlacement() {
                copyOnWrite();
                ((IlrdEvent)instance).clearNetworkPlacement();
                return this;
            }
            /**
             * <code>string network_placement = 10;</code>
             */
            public Builder setNetworkPlacementBytes(
                    ByteString value) {
                copyOnWrite();
                ((IlrdEvent)instance).setNetworkPlacementBytes(value);
                return this;
            }

            // string network_creative_id = 11;
            /**
             * <code>string network_creative_id = 11;</code>
             */
            public String getNetworkCreativeId() {
                return ((IlrdEvent)instance).getNetworkCreativeId();
            }
            /**
             * <code>string network_creative_id = 11;</code>
             */
            public ByteString
                getNetworkCreativeIdBytes() {
                return ((IlrdEvent)instance).getNetworkCreativeIdBytes();
            }
            /**
             * <code>string network_creative_id = 11;</code>
             */
            public Builder setNetworkCreativeId(
                String value) {
                copyOnWrite();
                ((IlrdEvent)instance).setNetworkCreativeId(value);
                return this;
            }
            /**
             * <code>string network_creative_id = 11;</code>
             */
            public Builder clearNetworkCreativeId() {
                copyOnWrite();
                ((IlrdEvent)instance).clearNetworkCreativeId();
                return this;
            }
            /**
             * <code>string network_creative_id = 11;</code>
             */
            public Builder setNetworkCreativeIdBytes(
                    ByteString value) {
                copyOnWrite();
                ((IlrdEvent)instance).setNetworkCreativeIdBytes(value);
                return this;
            }

            // string network_instance_name = 12;
            /**
             * <code>string network_instance_name = 12;</code>
             */
            public String getNetworkInstanceName() {
                return ((IlrdEvent)instance).getNetworkInstanceName();
            }
            /**
             * <code>string network_instance_name = 12;</code>
             */
            public ByteString
                getNetworkInstanceNameBytes() {
                return ((IlrdEvent)instance).getNetworkInstanceNameBytes();
            }
            /**
             * <code>string network_instance_name = 12;</code>
             */
            public Builder setNetworkInstanceName(
                String value) {
                copyOnWrite();
                ((IlrdEvent)instance).setNetworkInstanceName(value);
                return this;
            }
            /**
             * <code>string network_instance_name = 12;</code>
             */
            public Builder clearNetworkInstanceName() {
                copyOnWrite();
                ((IlrdEvent)instance).clearNetworkInstanceName();
                return this;
            }
            /**
             * <code>string network_instance_name = 12;</code>
             */
            public Builder setNetworkInstanceNameBytes(
                    ByteString value) {
                copyOnWrite();
                ((IlrdEvent)instance).setNetworkInstanceNameBytes(value);
                return this;
            }

            // double revenue_usd = 13;
            /**
             * <code>double revenue_usd = 13;</code>
             */
            public double getRevenueUsd() {
                return ((IlrdEvent)instance).getRevenueUsd();
            }
            /**
             * <code>double revenue_usd = 13;</code>
             */
            public Builder setRevenueUsd(double value) {
                copyOnWrite();
                ((IlrdEvent)instance).setRevenueUsd(value);
                return this;
            }
            /**
             * <code>double revenue_usd = 13;</code>
             */
            public Builder clearRevenueUsd() {
                copyOnWrite();
                ((IlrdEvent)instance).clearRevenueUsd();
                return this;
            }

            // string revenue_precision = 14;
            /**
             * <code>string revenue_precision = 14;</code>
             */
            public String getRevenuePrecision() {
                return ((IlrdEvent)instance).getRevenuePrecision();
            }
            /**
             * <code>string revenue_precision = 14;</code>
             */
            public ByteString
                getRevenuePrecisionBytes() {
                return ((IlrdEvent)instance).getRevenuePrecisionBytes();
            }
            /**
             * <code>string revenue_precision = 14;</code>
             */
            public Builder setRevenuePrecision(
                String value) {
                copyOnWrite();
                ((IlrdEvent)instance).setRevenuePrecision(value);
                return this;
            }
            /**
             * <code>string revenue_precision = 14;</code>
             */
            public Builder clearRevenuePrecision() {
                copyOnWrite();
                ((IlrdEvent)instance).clearRevenuePrecision();
                return this;
            }
            /**
             * <code>string revenue_precision = 14;</code>
             */
            public Builder setRevenuePrecisionBytes(
                    ByteString value) {
                copyOnWrite();
                ((IlrdEvent)instance).setRevenuePrecisionBytes(value);
                return this;
            }

            // string revenue_event = 15;
            /**
             * <code>string revenue_event = 15;</code>
             */
            public String getRevenueEvent() {
                return ((IlrdEvent)instance).getRevenueEvent();
            }
            /**
             * <code>string revenue_event = 15;</code>
             */
            public ByteString
                getRevenueEventBytes() {
                return ((IlrdEvent)instance).getRevenueEventBytes();
            }
            /**
             * <code>string revenue_event = 15;</code>
             */
            public Builder setRevenueEvent(
                String value) {
                copyOnWrite();
                ((IlrdEvent)instance).setRevenueEvent(value);
                return this;
            }
            /**
             * <code>string revenue_event = 15;</code>
             */
            public Builder clearRevenueEvent() {
                copyOnWrite();
                ((IlrdEvent)instance).clearRevenueEvent();
                return this;
            }
            /**
             * <code>string revenue_event = 15;</code>
             */
            public Builder setRevenueEventBytes(
                    ByteString value) {
                copyOnWrite();
                ((IlrdEvent)instance).setRevenueEventBytes(value);
                return this;
            }

            // double lifetime_revenue = 16;
            /**
             * <code>double lifetime_revenue = 16;</code>
             */
            public double getLifetimeRevenue() {
                return ((IlrdEvent)instance).getLifetimeRevenue();
            }
            /**
             * <code>double lifetime_revenue = 16;</code>
             */
            public Builder setLifetimeRevenue(double value) {
                copyOnWrite();
                ((IlrdEvent)instance).setLifetimeRevenue(value);
                return this;
            }
            /**
             * <code>double lifetime_revenue = 16;</code>
             */
            public Builder clearLifetimeRevenue() {
                copyOnWrite();
                ((IlrdEvent)instance).clearLifetimeRevenue();
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new IlrdEvent();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                        Object[] objects = new Object[] {
                            "eventUuid_",
                            "tsMs_",
                            "source_",
                            "sourceEventId_",
                            "sourceAdUnitId_",
                            "sourceAdFormat_",
                            "sourceExtraJson_",
                            "sourceSdkVersion_",
                            "network_",
                            "networkPlacement_",
                            "networkCreativeId_",
                            "networkInstanceName_",
                            "revenueUsd_",
                            "revenuePrecision_",
                            "revenueEvent_",
                            "lifetimeRevenue_",
                        };
                        String info =
                            "\0\u0010\0\0\u0001\u0010\u0010\0\0\0\u0001\u0208\u0002\u0002\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0208\n\u0208\u000b\u0208\f\u0208\r\0\u000e\u0208\u000f\u0208\u0010\0";
                        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (IlrdEvent.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final IlrdEvent DEFAULT_INSTANCE;
        static {
            IlrdEvent defaultInstance = new IlrdEvent();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
              IlrdEvent.class, defaultInstance);
        }

        public static IlrdEvent getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
          return DEFAULT_INSTANCE.getParserForType();
        }
        private static volatile Parser PARSER;
    }

}
