package ad.diagnostics;

public final class PlaybackStats extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    private static final PlaybackStats DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser PARSER = null;
    public static final int SEQ_FIELD_NUMBER = 1;
    public static final int STARTS_FIELD_NUMBER = 3;
    public static final int WINS_FIELD_NUMBER = 2;
    private int seq_;
    private int starts_;
    private int wins_;

    static {
        PlaybackStats playbackStats = new PlaybackStats();
        DEFAULT_INSTANCE = playbackStats;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(PlaybackStats.class, playbackStats);
    }

    public static void setSeq(PlaybackStats playbackStats, int i) {
        playbackStats.seq_ = i;
    }

    public static void setWins(PlaybackStats playbackStats, int i) {
        playbackStats.wins_ = i;
    }

    public static void setStarts(PlaybackStats playbackStats, int i) {
        playbackStats.starts_ = i;
    }

    public static PlaybackStatsBuilder newBuilder() {
        return (PlaybackStatsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0004", new Object[]{"seq_", "wins_", "starts_"});
            case 3:
                return new PlaybackStats();
            case 4:
                return new PlaybackStatsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PlaybackStats.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
