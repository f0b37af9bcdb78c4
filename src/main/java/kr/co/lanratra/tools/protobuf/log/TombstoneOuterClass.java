package kr.co.lanratra.tools.protobuf.log;

public final class TombstoneOuterClass {
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public  static final class Tombstone extends
      com.google.protobuf.GeneratedMessageLite<
          Tombstone, Tombstone.Builder> implements
      TombstoneOrBuilder {
    public Tombstone() {
      buildIdentifier_ = "";
      revision_ = "";
      time_ = "";
      processName_ = "";
      abortMessage_ = "";
      threads_ = emptyProtobufList();
      memoryMapping_ = emptyProtobufList();
    }
    public static final int SEPARATE_FIELD_NUMBER = 1;
    public int separate_;
    @java.lang.Override
    public int getSeparate() {
      return separate_;
    }
    public final void setSeparate(int value) {
      
      separate_ = value;
    }
    public final void clearSeparate() {
      
      separate_ = 0;
    }

    public static final int BUILD_IDENTIFIER_FIELD_NUMBER = 2;
    public java.lang.String buildIdentifier_;
    @java.lang.Override
    public java.lang.String getBuildIdentifier() {
      return buildIdentifier_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getBuildIdentifierBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(buildIdentifier_);
    }
    public final void setBuildIdentifier(
        java.lang.String value) {
      value.getClass();
  
      buildIdentifier_ = value;
    }
    public final void clearBuildIdentifier() {
  
      buildIdentifier_ = getDefaultInstance().getBuildIdentifier();
    }
    public final void setBuildIdentifierBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      buildIdentifier_ = value.toStringUtf8();
      
    }

    public static final int REVISION_FIELD_NUMBER = 3;
    public java.lang.String revision_;
    @java.lang.Override
    public java.lang.String getRevision() {
      return revision_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRevisionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(revision_);
    }
    public final void setRevision(
        java.lang.String value) {
      value.getClass();
  
      revision_ = value;
    }
    public final void clearRevision() {
  
      revision_ = getDefaultInstance().getRevision();
    }
    public final void setRevisionBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      revision_ = value.toStringUtf8();
      
    }

    public static final int TIME_FIELD_NUMBER = 4;
    public java.lang.String time_;
    @java.lang.Override
    public java.lang.String getTime() {
      return time_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTimeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(time_);
    }
    public final void setTime(
        java.lang.String value) {
      value.getClass();
  
      time_ = value;
    }
    public final void clearTime() {
  
      time_ = getDefaultInstance().getTime();
    }
    public final void setTimeBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      time_ = value.toStringUtf8();
      
    }

    public static final int PID_FIELD_NUMBER = 5;
    public int pid_;
    @java.lang.Override
    public int getPid() {
      return pid_;
    }
    public final void setPid(int value) {
      
      pid_ = value;
    }
    public final void clearPid() {
      
      pid_ = 0;
    }

    public static final int TID_FIELD_NUMBER = 6;
    public int tid_;
    @java.lang.Override
    public int getTid() {
      return tid_;
    }
    public final void setTid(int value) {
      
      tid_ = value;
    }
    public final void clearTid() {
      
      tid_ = 0;
    }

    public static final int PPID_FIELD_NUMBER = 7;
    public int ppid_;
    @java.lang.Override
    public int getPpid() {
      return ppid_;
    }
    public final void setPpid(int value) {
      
      ppid_ = value;
    }
    public final void clearPpid() {
      
      ppid_ = 0;
    }

    public static final int PROCESS_NAME_FIELD_NUMBER = 9;
    public java.lang.String processName_;
    @java.lang.Override
    public java.lang.String getProcessName() {
      return processName_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getProcessNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(processName_);
    }
    public final void setProcessName(
        java.lang.String value) {
      value.getClass();
  
      processName_ = value;
    }
    public final void clearProcessName() {
  
      processName_ = getDefaultInstance().getProcessName();
    }
    public final void setProcessNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      processName_ = value.toStringUtf8();
      
    }

    public static final int ABORT_MESSAGE_FIELD_NUMBER = 14;
    public java.lang.String abortMessage_;
    @java.lang.Override
    public java.lang.String getAbortMessage() {
      return abortMessage_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAbortMessageBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(abortMessage_);
    }
    public final void setAbortMessage(
        java.lang.String value) {
      value.getClass();
  
      abortMessage_ = value;
    }
    public final void clearAbortMessage() {
  
      abortMessage_ = getDefaultInstance().getAbortMessage();
    }
    public final void setAbortMessageBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      abortMessage_ = value.toStringUtf8();
      
    }

    public static final int SIGNAL_INFO_FIELD_NUMBER = 10;
    public SignalInfo signalInfo_;
    @java.lang.Override
    public boolean hasSignalInfo() {
      return signalInfo_ != null;
    }
    @java.lang.Override
    public SignalInfo getSignalInfo() {
      return signalInfo_ == null ? SignalInfo.getDefaultInstance() : signalInfo_;
    }
    public final void setSignalInfo(SignalInfo value) {
      value.getClass();
    signalInfo_ = value;
      
      }
    public final void mergeSignalInfo(SignalInfo value) {
      value.getClass();
    if (signalInfo_ != null &&
        signalInfo_ != SignalInfo.getDefaultInstance()) {
      signalInfo_ =
        SignalInfo.newBuilder(signalInfo_).mergeFrom(value).buildPartial();
    } else {
      signalInfo_ = value;
    }
      
    }
    public final void clearSignalInfo() {  signalInfo_ = null;
      
    }

    public static final int THREADS_FIELD_NUMBER = 16;
    public com.google.protobuf.Internal.ProtobufList<ThreadInfo> threads_;
    @java.lang.Override
    public java.util.List<ThreadInfo> getThreadsList() {
      return threads_;
    }
    public java.util.List<? extends ThreadInfoOrBuilder> 
        getThreadsOrBuilderList() {
      return threads_;
    }
    @java.lang.Override
    public int getThreadsCount() {
      return threads_.size();
    }
    @java.lang.Override
    public ThreadInfo getThreads(int index) {
      return threads_.get(index);
    }
    public ThreadInfoOrBuilder getThreadsOrBuilder(
        int index) {
      return threads_.get(index);
    }
    public final void ensureThreadsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<ThreadInfo> tmp = threads_;
      if (!tmp.isModifiable()) {
        threads_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    public final void setThreads(
        int index, ThreadInfo value) {
      value.getClass();
  ensureThreadsIsMutable();
      threads_.set(index, value);
      }
    public final void addThreads(ThreadInfo value) {
      value.getClass();
  ensureThreadsIsMutable();
      threads_.add(value);
    }
    public final void addThreads(
        int index, ThreadInfo value) {
      value.getClass();
  ensureThreadsIsMutable();
      threads_.add(index, value);
    }
    public final void addAllThreads(
        java.lang.Iterable<? extends ThreadInfo> values) {
      ensureThreadsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, threads_);
    }
    public final void clearThreads() {
      threads_ = emptyProtobufList();
    }
    public final void removeThreads(int index) {
      ensureThreadsIsMutable();
      threads_.remove(index);
    }

    public static final int MEMORY_MAPPING_FIELD_NUMBER = 17;
    public com.google.protobuf.Internal.ProtobufList<MemoryMapping> memoryMapping_;
    @java.lang.Override
    public java.util.List<MemoryMapping> getMemoryMappingList() {
      return memoryMapping_;
    }
    public java.util.List<? extends MemoryMappingOrBuilder> 
        getMemoryMappingOrBuilderList() {
      return memoryMapping_;
    }
    @java.lang.Override
    public int getMemoryMappingCount() {
      return memoryMapping_.size();
    }
    @java.lang.Override
    public MemoryMapping getMemoryMapping(int index) {
      return memoryMapping_.get(index);
    }
    public MemoryMappingOrBuilder getMemoryMappingOrBuilder(
        int index) {
      return memoryMapping_.get(index);
    }
    public final void ensureMemoryMappingIsMutable() {
      com.google.protobuf.Internal.ProtobufList<MemoryMapping> tmp = memoryMapping_;
      if (!tmp.isModifiable()) {
        memoryMapping_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    public final void setMemoryMapping(
        int index, MemoryMapping value) {
      value.getClass();
  ensureMemoryMappingIsMutable();
      memoryMapping_.set(index, value);
      }
    public final void addMemoryMapping(MemoryMapping value) {
      value.getClass();
  ensureMemoryMappingIsMutable();
      memoryMapping_.add(value);
    }
    public final void addMemoryMapping(
        int index, MemoryMapping value) {
      value.getClass();
  ensureMemoryMappingIsMutable();
      memoryMapping_.add(index, value);
    }
    public final void addAllMemoryMapping(
        java.lang.Iterable<? extends MemoryMapping> values) {
      ensureMemoryMappingIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, memoryMapping_);
    }
    public final void clearMemoryMapping() {
      memoryMapping_ = emptyProtobufList();
    }
    public final void removeMemoryMapping(int index) {
      ensureMemoryMappingIsMutable();
      memoryMapping_.remove(index);
    }

    public static Tombstone parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Tombstone parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Tombstone parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Tombstone parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Tombstone parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Tombstone parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Tombstone parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Tombstone parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Tombstone parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Tombstone parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Tombstone parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Tombstone parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Tombstone prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Tombstone, Builder> implements
        TombstoneOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public int getSeparate() {
        return instance.getSeparate();
      }
      public Builder setSeparate(int value) {
        copyOnWrite();
        instance.setSeparate(value);
        return this;
      }
      public Builder clearSeparate() {
        copyOnWrite();
        instance.clearSeparate();
        return this;
      }

      @java.lang.Override
      public java.lang.String getBuildIdentifier() {
        return instance.getBuildIdentifier();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getBuildIdentifierBytes() {
        return instance.getBuildIdentifierBytes();
      }
      public Builder setBuildIdentifier(
          java.lang.String value) {
        copyOnWrite();
        instance.setBuildIdentifier(value);
        return this;
      }
      public Builder clearBuildIdentifier() {
        copyOnWrite();
        instance.clearBuildIdentifier();
        return this;
      }
      public Builder setBuildIdentifierBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setBuildIdentifierBytes(value);
        return this;
      }

      @java.lang.Override
      public java.lang.String getRevision() {
        return instance.getRevision();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getRevisionBytes() {
        return instance.getRevisionBytes();
      }
      public Builder setRevision(
          java.lang.String value) {
        copyOnWrite();
        instance.setRevision(value);
        return this;
      }
      public Builder clearRevision() {
        copyOnWrite();
        instance.clearRevision();
        return this;
      }
      public Builder setRevisionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRevisionBytes(value);
        return this;
      }

      @java.lang.Override
      public java.lang.String getTime() {
        return instance.getTime();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTimeBytes() {
        return instance.getTimeBytes();
      }
      public Builder setTime(
          java.lang.String value) {
        copyOnWrite();
        instance.setTime(value);
        return this;
      }
      public Builder clearTime() {
        copyOnWrite();
        instance.clearTime();
        return this;
      }
      public Builder setTimeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTimeBytes(value);
        return this;
      }

      @java.lang.Override
      public int getPid() {
        return instance.getPid();
      }
      public Builder setPid(int value) {
        copyOnWrite();
        instance.setPid(value);
        return this;
      }
      public Builder clearPid() {
        copyOnWrite();
        instance.clearPid();
        return this;
      }

      @java.lang.Override
      public int getTid() {
        return instance.getTid();
      }
      public Builder setTid(int value) {
        copyOnWrite();
        instance.setTid(value);
        return this;
      }
      public Builder clearTid() {
        copyOnWrite();
        instance.clearTid();
        return this;
      }

      @java.lang.Override
      public int getPpid() {
        return instance.getPpid();
      }
      public Builder setPpid(int value) {
        copyOnWrite();
        instance.setPpid(value);
        return this;
      }
      public Builder clearPpid() {
        copyOnWrite();
        instance.clearPpid();
        return this;
      }

      @java.lang.Override
      public java.lang.String getProcessName() {
        return instance.getProcessName();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getProcessNameBytes() {
        return instance.getProcessNameBytes();
      }
      public Builder setProcessName(
          java.lang.String value) {
        copyOnWrite();
        instance.setProcessName(value);
        return this;
      }
      public Builder clearProcessName() {
        copyOnWrite();
        instance.clearProcessName();
        return this;
      }
      public Builder setProcessNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setProcessNameBytes(value);
        return this;
      }

      @java.lang.Override
      public java.lang.String getAbortMessage() {
        return instance.getAbortMessage();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAbortMessageBytes() {
        return instance.getAbortMessageBytes();
      }
      public Builder setAbortMessage(
          java.lang.String value) {
        copyOnWrite();
        instance.setAbortMessage(value);
        return this;
      }
      public Builder clearAbortMessage() {
        copyOnWrite();
        instance.clearAbortMessage();
        return this;
      }
      public Builder setAbortMessageBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAbortMessageBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasSignalInfo() {
        return instance.hasSignalInfo();
      }
      @java.lang.Override
      public SignalInfo getSignalInfo() {
        return instance.getSignalInfo();
      }
      public Builder setSignalInfo(SignalInfo value) {
        copyOnWrite();
        instance.setSignalInfo(value);
        return this;
        }
      public Builder setSignalInfo(
          SignalInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setSignalInfo(builderForValue.build());
        return this;
      }
      public Builder mergeSignalInfo(SignalInfo value) {
        copyOnWrite();
        instance.mergeSignalInfo(value);
        return this;
      }
      public Builder clearSignalInfo() {  copyOnWrite();
        instance.clearSignalInfo();
        return this;
      }

      @java.lang.Override
      public java.util.List<ThreadInfo> getThreadsList() {
        return java.util.Collections.unmodifiableList(
            instance.getThreadsList());
      }
      @java.lang.Override
      public int getThreadsCount() {
        return instance.getThreadsCount();
      }
      @java.lang.Override
      public ThreadInfo getThreads(int index) {
        return instance.getThreads(index);
      }
      public Builder setThreads(
          int index, ThreadInfo value) {
        copyOnWrite();
        instance.setThreads(index, value);
        return this;
      }
      public Builder setThreads(
          int index, ThreadInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setThreads(index, builderForValue.build());
        return this;
      }
      public Builder addThreads(ThreadInfo value) {
        copyOnWrite();
        instance.addThreads(value);
        return this;
      }
      public Builder addThreads(
          int index, ThreadInfo value) {
        copyOnWrite();
        instance.addThreads(index, value);
        return this;
      }
      public Builder addThreads(
          ThreadInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addThreads(builderForValue.build());
        return this;
      }
      public Builder addThreads(
          int index, ThreadInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addThreads(index, builderForValue.build());
        return this;
      }
      public Builder addAllThreads(
          java.lang.Iterable<? extends ThreadInfo> values) {
        copyOnWrite();
        instance.addAllThreads(values);
        return this;
      }
      public Builder clearThreads() {
        copyOnWrite();
        instance.clearThreads();
        return this;
      }
      public Builder removeThreads(int index) {
        copyOnWrite();
        instance.removeThreads(index);
        return this;
      }

      @java.lang.Override
      public java.util.List<MemoryMapping> getMemoryMappingList() {
        return java.util.Collections.unmodifiableList(
            instance.getMemoryMappingList());
      }
      @java.lang.Override
      public int getMemoryMappingCount() {
        return instance.getMemoryMappingCount();
      }
      @java.lang.Override
      public MemoryMapping getMemoryMapping(int index) {
        return instance.getMemoryMapping(index);
      }
      public Builder setMemoryMapping(
          int index, MemoryMapping value) {
        copyOnWrite();
        instance.setMemoryMapping(index, value);
        return this;
      }
      public Builder setMemoryMapping(
          int index, MemoryMapping.Builder builderForValue) {
        copyOnWrite();
        instance.setMemoryMapping(index, builderForValue.build());
        return this;
      }
      public Builder addMemoryMapping(MemoryMapping value) {
        copyOnWrite();
        instance.addMemoryMapping(value);
        return this;
      }
      public Builder addMemoryMapping(
          int index, MemoryMapping value) {
        copyOnWrite();
        instance.addMemoryMapping(index, value);
        return this;
      }
      public Builder addMemoryMapping(
          MemoryMapping.Builder builderForValue) {
        copyOnWrite();
        instance.addMemoryMapping(builderForValue.build());
        return this;
      }
      public Builder addMemoryMapping(
          int index, MemoryMapping.Builder builderForValue) {
        copyOnWrite();
        instance.addMemoryMapping(index, builderForValue.build());
        return this;
      }
      public Builder addAllMemoryMapping(
          java.lang.Iterable<? extends MemoryMapping> values) {
        copyOnWrite();
        instance.addAllMemoryMapping(values);
        return this;
      }
      public Builder clearMemoryMapping() {
        copyOnWrite();
        instance.clearMemoryMapping();
        return this;
      }
      public Builder removeMemoryMapping(int index) {
        copyOnWrite();
        instance.removeMemoryMapping(index);
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Tombstone();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "separate_",
              "buildIdentifier_",
              "revision_",
              "time_",
              "pid_",
              "tid_",
              "ppid_",
              "processName_",
              "signalInfo_",
              "abortMessage_",
              "threads_",
              ThreadInfo.class,
              "memoryMapping_",
              MemoryMapping.class,
            };
            java.lang.String info =
                "\u0000\u000c\u0000\u0000\u0001\u0011\u000c\u0000\u0002\u0000\u0001\u0004\u0002\u0208" +
                "\u0003\u0208\u0004\u0208\u0005\u0004\u0006\u0004\u0007\u0004\t\u0208\n\t\u000e\u0208" +
                "\u0010\u001b\u0011\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Tombstone> parser = PARSER;
          if (parser == null) {
            synchronized (Tombstone.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Tombstone>(
                        DEFAULT_INSTANCE);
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


    public static final Tombstone DEFAULT_INSTANCE;
    static {
      Tombstone defaultInstance = new Tombstone();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Tombstone.class, defaultInstance);
    }

    public static Tombstone getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<Tombstone> PARSER;

    public static com.google.protobuf.Parser<Tombstone> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TombstoneOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    int getSeparate();

    java.lang.String getBuildIdentifier();
    com.google.protobuf.ByteString
        getBuildIdentifierBytes();

    java.lang.String getRevision();
    com.google.protobuf.ByteString
        getRevisionBytes();

    java.lang.String getTime();
    com.google.protobuf.ByteString
        getTimeBytes();

    int getPid();

    int getTid();

    int getPpid();

    java.lang.String getProcessName();
    com.google.protobuf.ByteString
        getProcessNameBytes();

    java.lang.String getAbortMessage();
    com.google.protobuf.ByteString
        getAbortMessageBytes();

    boolean hasSignalInfo();
    SignalInfo getSignalInfo();

    java.util.List<ThreadInfo> 
        getThreadsList();
    ThreadInfo getThreads(int index);
    int getThreadsCount();

    java.util.List<MemoryMapping> 
        getMemoryMappingList();
    MemoryMapping getMemoryMapping(int index);
    int getMemoryMappingCount();
  }
  public  static final class ThreadInfo extends
      com.google.protobuf.GeneratedMessageLite<
          ThreadInfo, ThreadInfo.Builder> implements
      ThreadInfoOrBuilder {
    public ThreadInfo() {
    }
    public static final int TID_FIELD_NUMBER = 1;
    public int tid_;
    @java.lang.Override
    public int getTid() {
      return tid_;
    }
    public final void setTid(int value) {
      
      tid_ = value;
    }
    public final void clearTid() {
      
      tid_ = 0;
    }

    public static final int THREAD_DETAIL_FIELD_NUMBER = 2;
    public Thread_Detail threadDetail_;
    @java.lang.Override
    public boolean hasThreadDetail() {
      return threadDetail_ != null;
    }
    @java.lang.Override
    public Thread_Detail getThreadDetail() {
      return threadDetail_ == null ? Thread_Detail.getDefaultInstance() : threadDetail_;
    }
    public final void setThreadDetail(Thread_Detail value) {
      value.getClass();
    threadDetail_ = value;
      
      }
    public final void mergeThreadDetail(Thread_Detail value) {
      value.getClass();
    if (threadDetail_ != null &&
        threadDetail_ != Thread_Detail.getDefaultInstance()) {
      threadDetail_ =
        Thread_Detail.newBuilder(threadDetail_).mergeFrom(value).buildPartial();
    } else {
      threadDetail_ = value;
    }
      
    }
    public final void clearThreadDetail() {  threadDetail_ = null;
      
    }

    public static ThreadInfo parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ThreadInfo parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ThreadInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ThreadInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ThreadInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ThreadInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ThreadInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ThreadInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ThreadInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ThreadInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ThreadInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ThreadInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ThreadInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ThreadInfo, Builder> implements
        ThreadInfoOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public int getTid() {
        return instance.getTid();
      }
      public Builder setTid(int value) {
        copyOnWrite();
        instance.setTid(value);
        return this;
      }
      public Builder clearTid() {
        copyOnWrite();
        instance.clearTid();
        return this;
      }

      @java.lang.Override
      public boolean hasThreadDetail() {
        return instance.hasThreadDetail();
      }
      @java.lang.Override
      public Thread_Detail getThreadDetail() {
        return instance.getThreadDetail();
      }
      public Builder setThreadDetail(Thread_Detail value) {
        copyOnWrite();
        instance.setThreadDetail(value);
        return this;
        }
      public Builder setThreadDetail(
          Thread_Detail.Builder builderForValue) {
        copyOnWrite();
        instance.setThreadDetail(builderForValue.build());
        return this;
      }
      public Builder mergeThreadDetail(Thread_Detail value) {
        copyOnWrite();
        instance.mergeThreadDetail(value);
        return this;
      }
      public Builder clearThreadDetail() {  copyOnWrite();
        instance.clearThreadDetail();
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ThreadInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "tid_",
              "threadDetail_",
            };
            java.lang.String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ThreadInfo> parser = PARSER;
          if (parser == null) {
            synchronized (ThreadInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ThreadInfo>(
                        DEFAULT_INSTANCE);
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


    public static final ThreadInfo DEFAULT_INSTANCE;
    static {
      ThreadInfo defaultInstance = new ThreadInfo();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ThreadInfo.class, defaultInstance);
    }

    public static ThreadInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<ThreadInfo> PARSER;

    public static com.google.protobuf.Parser<ThreadInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ThreadInfoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    int getTid();

    boolean hasThreadDetail();
    Thread_Detail getThreadDetail();
  }
  public  static final class Thread_Detail extends
      com.google.protobuf.GeneratedMessageLite<
          Thread_Detail, Thread_Detail.Builder> implements
      Thread_DetailOrBuilder {
    public Thread_Detail() {
      threadName_ = "";
      registers_ = emptyProtobufList();
      stackTrace_ = emptyProtobufList();
    }
    public static final int TID_FIELD_NUMBER = 1;
    public int tid_;
    @java.lang.Override
    public int getTid() {
      return tid_;
    }
    public final void setTid(int value) {
      
      tid_ = value;
    }
    public final void clearTid() {
      
      tid_ = 0;
    }

    public static final int THREAD_NAME_FIELD_NUMBER = 2;
    public java.lang.String threadName_;
    @java.lang.Override
    public java.lang.String getThreadName() {
      return threadName_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getThreadNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(threadName_);
    }
    public final void setThreadName(
        java.lang.String value) {
      value.getClass();
  
      threadName_ = value;
    }
    public final void clearThreadName() {
  
      threadName_ = getDefaultInstance().getThreadName();
    }
    public final void setThreadNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      threadName_ = value.toStringUtf8();
      
    }

    public static final int REGISTERS_FIELD_NUMBER = 3;
    public com.google.protobuf.Internal.ProtobufList<RegisterInfo> registers_;
    @java.lang.Override
    public java.util.List<RegisterInfo> getRegistersList() {
      return registers_;
    }
    public java.util.List<? extends RegisterInfoOrBuilder> 
        getRegistersOrBuilderList() {
      return registers_;
    }
    @java.lang.Override
    public int getRegistersCount() {
      return registers_.size();
    }
    @java.lang.Override
    public RegisterInfo getRegisters(int index) {
      return registers_.get(index);
    }
    public RegisterInfoOrBuilder getRegistersOrBuilder(
        int index) {
      return registers_.get(index);
    }
    public final void ensureRegistersIsMutable() {
      com.google.protobuf.Internal.ProtobufList<RegisterInfo> tmp = registers_;
      if (!tmp.isModifiable()) {
        registers_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    public final void setRegisters(
        int index, RegisterInfo value) {
      value.getClass();
  ensureRegistersIsMutable();
      registers_.set(index, value);
      }
    public final void addRegisters(RegisterInfo value) {
      value.getClass();
  ensureRegistersIsMutable();
      registers_.add(value);
    }
    public final void addRegisters(
        int index, RegisterInfo value) {
      value.getClass();
  ensureRegistersIsMutable();
      registers_.add(index, value);
    }
    public final void addAllRegisters(
        java.lang.Iterable<? extends RegisterInfo> values) {
      ensureRegistersIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, registers_);
    }
    public final void clearRegisters() {
      registers_ = emptyProtobufList();
    }
    public final void removeRegisters(int index) {
      ensureRegistersIsMutable();
      registers_.remove(index);
    }

    public static final int STACK_TRACE_FIELD_NUMBER = 4;
    public com.google.protobuf.Internal.ProtobufList<StackFrame> stackTrace_;
    @java.lang.Override
    public java.util.List<StackFrame> getStackTraceList() {
      return stackTrace_;
    }
    public java.util.List<? extends StackFrameOrBuilder> 
        getStackTraceOrBuilderList() {
      return stackTrace_;
    }
    @java.lang.Override
    public int getStackTraceCount() {
      return stackTrace_.size();
    }
    @java.lang.Override
    public StackFrame getStackTrace(int index) {
      return stackTrace_.get(index);
    }
    public StackFrameOrBuilder getStackTraceOrBuilder(
        int index) {
      return stackTrace_.get(index);
    }
    public final void ensureStackTraceIsMutable() {
      com.google.protobuf.Internal.ProtobufList<StackFrame> tmp = stackTrace_;
      if (!tmp.isModifiable()) {
        stackTrace_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    public final void setStackTrace(
        int index, StackFrame value) {
      value.getClass();
  ensureStackTraceIsMutable();
      stackTrace_.set(index, value);
      }
    public final void addStackTrace(StackFrame value) {
      value.getClass();
  ensureStackTraceIsMutable();
      stackTrace_.add(value);
    }
    public final void addStackTrace(
        int index, StackFrame value) {
      value.getClass();
  ensureStackTraceIsMutable();
      stackTrace_.add(index, value);
    }
    public final void addAllStackTrace(
        java.lang.Iterable<? extends StackFrame> values) {
      ensureStackTraceIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, stackTrace_);
    }
    public final void clearStackTrace() {
      stackTrace_ = emptyProtobufList();
    }
    public final void removeStackTrace(int index) {
      ensureStackTraceIsMutable();
      stackTrace_.remove(index);
    }

    public static Thread_Detail parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Thread_Detail parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Thread_Detail parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Thread_Detail parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Thread_Detail parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Thread_Detail parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Thread_Detail parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Thread_Detail parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Thread_Detail parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Thread_Detail parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Thread_Detail parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Thread_Detail parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Thread_Detail prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Thread_Detail, Builder> implements
        Thread_DetailOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public int getTid() {
        return instance.getTid();
      }
      public Builder setTid(int value) {
        copyOnWrite();
        instance.setTid(value);
        return this;
      }
      public Builder clearTid() {
        copyOnWrite();
        instance.clearTid();
        return this;
      }

      @java.lang.Override
      public java.lang.String getThreadName() {
        return instance.getThreadName();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getThreadNameBytes() {
        return instance.getThreadNameBytes();
      }
      public Builder setThreadName(
          java.lang.String value) {
        copyOnWrite();
        instance.setThreadName(value);
        return this;
      }
      public Builder clearThreadName() {
        copyOnWrite();
        instance.clearThreadName();
        return this;
      }
      public Builder setThreadNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setThreadNameBytes(value);
        return this;
      }

      @java.lang.Override
      public java.util.List<RegisterInfo> getRegistersList() {
        return java.util.Collections.unmodifiableList(
            instance.getRegistersList());
      }
      @java.lang.Override
      public int getRegistersCount() {
        return instance.getRegistersCount();
      }
      @java.lang.Override
      public RegisterInfo getRegisters(int index) {
        return instance.getRegisters(index);
      }
      public Builder setRegisters(
          int index, RegisterInfo value) {
        copyOnWrite();
        instance.setRegisters(index, value);
        return this;
      }
      public Builder setRegisters(
          int index, RegisterInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setRegisters(index, builderForValue.build());
        return this;
      }
      public Builder addRegisters(RegisterInfo value) {
        copyOnWrite();
        instance.addRegisters(value);
        return this;
      }
      public Builder addRegisters(
          int index, RegisterInfo value) {
        copyOnWrite();
        instance.addRegisters(index, value);
        return this;
      }
      public Builder addRegisters(
          RegisterInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addRegisters(builderForValue.build());
        return this;
      }
      public Builder addRegisters(
          int index, RegisterInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addRegisters(index, builderForValue.build());
        return this;
      }
      public Builder addAllRegisters(
          java.lang.Iterable<? extends RegisterInfo> values) {
        copyOnWrite();
        instance.addAllRegisters(values);
        return this;
      }
      public Builder clearRegisters() {
        copyOnWrite();
        instance.clearRegisters();
        return this;
      }
      public Builder removeRegisters(int index) {
        copyOnWrite();
        instance.removeRegisters(index);
        return this;
      }

      @java.lang.Override
      public java.util.List<StackFrame> getStackTraceList() {
        return java.util.Collections.unmodifiableList(
            instance.getStackTraceList());
      }
      @java.lang.Override
      public int getStackTraceCount() {
        return instance.getStackTraceCount();
      }
      @java.lang.Override
      public StackFrame getStackTrace(int index) {
        return instance.getStackTrace(index);
      }
      public Builder setStackTrace(
          int index, StackFrame value) {
        copyOnWrite();
        instance.setStackTrace(index, value);
        return this;
      }
      public Builder setStackTrace(
          int index, StackFrame.Builder builderForValue) {
        copyOnWrite();
        instance.setStackTrace(index, builderForValue.build());
        return this;
      }
      public Builder addStackTrace(StackFrame value) {
        copyOnWrite();
        instance.addStackTrace(value);
        return this;
      }
      public Builder addStackTrace(
          int index, StackFrame value) {
        copyOnWrite();
        instance.addStackTrace(index, value);
        return this;
      }
      public Builder addStackTrace(
          StackFrame.Builder builderForValue) {
        copyOnWrite();
        instance.addStackTrace(builderForValue.build());
        return this;
      }
      public Builder addStackTrace(
          int index, StackFrame.Builder builderForValue) {
        copyOnWrite();
        instance.addStackTrace(index, builderForValue.build());
        return this;
      }
      public Builder addAllStackTrace(
          java.lang.Iterable<? extends StackFrame> values) {
        copyOnWrite();
        instance.addAllStackTrace(values);
        return this;
      }
      public Builder clearStackTrace() {
        copyOnWrite();
        instance.clearStackTrace();
        return this;
      }
      public Builder removeStackTrace(int index) {
        copyOnWrite();
        instance.removeStackTrace(index);
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Thread_Detail();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "tid_",
              "threadName_",
              "registers_",
              RegisterInfo.class,
              "stackTrace_",
              StackFrame.class,
            };
            java.lang.String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0002\u0000\u0001\u000b\u0002\u0208" +
                "\u0003\u001b\u0004\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Thread_Detail> parser = PARSER;
          if (parser == null) {
            synchronized (Thread_Detail.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Thread_Detail>(
                        DEFAULT_INSTANCE);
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


    public static final Thread_Detail DEFAULT_INSTANCE;
    static {
      Thread_Detail defaultInstance = new Thread_Detail();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Thread_Detail.class, defaultInstance);
    }

    public static Thread_Detail getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<Thread_Detail> PARSER;

    public static com.google.protobuf.Parser<Thread_Detail> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface Thread_DetailOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    int getTid();

    java.lang.String getThreadName();
    com.google.protobuf.ByteString
        getThreadNameBytes();

    java.util.List<RegisterInfo> 
        getRegistersList();
    RegisterInfo getRegisters(int index);
    int getRegistersCount();

    java.util.List<StackFrame> 
        getStackTraceList();
    StackFrame getStackTrace(int index);
    int getStackTraceCount();
  }
  public  static final class StackFrame extends
      com.google.protobuf.GeneratedMessageLite<
          StackFrame, StackFrame.Builder> implements
      StackFrameOrBuilder {
    public StackFrame() {
      functionName_ = "";
      libraryName_ = "";
      fileHash_ = "";
    }
    // presence bit 0x1 marks fileHash_ as set
    public int bitField0_;
    public static final int ADDRESS_FIELD_NUMBER = 1;
    public long address_;
    @java.lang.Override
    public long getAddress() {
      return address_;
    }
    public final void setAddress(long value) {
      
      address_ = value;
    }
    public final void clearAddress() {
      
      address_ = 0L;
    }

    public static final int PC_FIELD_NUMBER = 2;
    public long pc_;
    @java.lang.Override
    public long getPc() {
      return pc_;
    }
    public final void setPc(long value) {
      
      pc_ = value;
    }
    public final void clearPc() {
      
      pc_ = 0L;
    }

    public static final int SP_FIELD_NUMBER = 3;
    public long sp_;
    @java.lang.Override
    public long getSp() {
      return sp_;
    }
    public final void setSp(long value) {
      
      sp_ = value;
    }
    public final void clearSp() {
      
      sp_ = 0L;
    }

    public static final int FUNCTION_NAME_FIELD_NUMBER = 4;
    public java.lang.String functionName_;
    @java.lang.Override
    public java.lang.String getFunctionName() {
      return functionName_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getFunctionNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(functionName_);
    }
    public final void setFunctionName(
        java.lang.String value) {
      value.getClass();
  
      functionName_ = value;
    }
    public final void clearFunctionName() {
  
      functionName_ = getDefaultInstance().getFunctionName();
    }
    public final void setFunctionNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      functionName_ = value.toStringUtf8();
      
    }

    public static final int OFFSET_FIELD_NUMBER = 5;
    public int offset_;
    @java.lang.Override
    public int getOffset() {
      return offset_;
    }
    public final void setOffset(int value) {
      
      offset_ = value;
    }
    public final void clearOffset() {
      
      offset_ = 0;
    }

    public static final int LIBRARY_NAME_FIELD_NUMBER = 6;
    public java.lang.String libraryName_;
    @java.lang.Override
    public java.lang.String getLibraryName() {
      return libraryName_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLibraryNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(libraryName_);
    }
    public final void setLibraryName(
        java.lang.String value) {
      value.getClass();
  
      libraryName_ = value;
    }
    public final void clearLibraryName() {
  
      libraryName_ = getDefaultInstance().getLibraryName();
    }
    public final void setLibraryNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      libraryName_ = value.toStringUtf8();
      
    }

    public static final int FILE_HASH_FIELD_NUMBER = 8;
    public java.lang.String fileHash_;
    @java.lang.Override
    public boolean hasFileHash() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public java.lang.String getFileHash() {
      return fileHash_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getFileHashBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(fileHash_);
    }
    public final void setFileHash(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000001;
      fileHash_ = value;
    }
    public final void clearFileHash() {
      bitField0_ = (bitField0_ & ~0x00000001);
      fileHash_ = getDefaultInstance().getFileHash();
    }
    public final void setFileHashBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      fileHash_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static StackFrame parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static StackFrame parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static StackFrame parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static StackFrame parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static StackFrame parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static StackFrame parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static StackFrame parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static StackFrame parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static StackFrame parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static StackFrame parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static StackFrame parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static StackFrame parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(StackFrame prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          StackFrame, Builder> implements
        StackFrameOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public long getAddress() {
        return instance.getAddress();
      }
      public Builder setAddress(long value) {
        copyOnWrite();
        instance.setAddress(value);
        return this;
      }
      public Builder clearAddress() {
        copyOnWrite();
        instance.clearAddress();
        return this;
      }

      @java.lang.Override
      public long getPc() {
        return instance.getPc();
      }
      public Builder setPc(long value) {
        copyOnWrite();
        instance.setPc(value);
        return this;
      }
      public Builder clearPc() {
        copyOnWrite();
        instance.clearPc();
        return this;
      }

      @java.lang.Override
      public long getSp() {
        return instance.getSp();
      }
      public Builder setSp(long value) {
        copyOnWrite();
        instance.setSp(value);
        return this;
      }
      public Builder clearSp() {
        copyOnWrite();
        instance.clearSp();
        return this;
      }

      @java.lang.Override
      public java.lang.String getFunctionName() {
        return instance.getFunctionName();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getFunctionNameBytes() {
        return instance.getFunctionNameBytes();
      }
      public Builder setFunctionName(
          java.lang.String value) {
        copyOnWrite();
        instance.setFunctionName(value);
        return this;
      }
      public Builder clearFunctionName() {
        copyOnWrite();
        instance.clearFunctionName();
        return this;
      }
      public Builder setFunctionNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setFunctionNameBytes(value);
        return this;
      }

      @java.lang.Override
      public int getOffset() {
        return instance.getOffset();
      }
      public Builder setOffset(int value) {
        copyOnWrite();
        instance.setOffset(value);
        return this;
      }
      public Builder clearOffset() {
        copyOnWrite();
        instance.clearOffset();
        return this;
      }

      @java.lang.Override
      public java.lang.String getLibraryName() {
        return instance.getLibraryName();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getLibraryNameBytes() {
        return instance.getLibraryNameBytes();
      }
      public Builder setLibraryName(
          java.lang.String value) {
        copyOnWrite();
        instance.setLibraryName(value);
        return this;
      }
      public Builder clearLibraryName() {
        copyOnWrite();
        instance.clearLibraryName();
        return this;
      }
      public Builder setLibraryNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLibraryNameBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasFileHash() {
        return instance.hasFileHash();
      }
      @java.lang.Override
      public java.lang.String getFileHash() {
        return instance.getFileHash();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getFileHashBytes() {
        return instance.getFileHashBytes();
      }
      public Builder setFileHash(
          java.lang.String value) {
        copyOnWrite();
        instance.setFileHash(value);
        return this;
      }
      public Builder clearFileHash() {
        copyOnWrite();
        instance.clearFileHash();
        return this;
      }
      public Builder setFileHashBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setFileHashBytes(value);
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new StackFrame();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "address_",
              "pc_",
              "sp_",
              "functionName_",
              "offset_",
              "libraryName_",
              "fileHash_",
            };
            java.lang.String info =
                "\u0000\u0007\u0000\u0001\u0001\b\u0007\u0000\u0000\u0000\u0001\u0003\u0002\u0003\u0003" +
                "\u0003\u0004\u0208\u0005\u000b\u0006\u0208\b\u1208\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<StackFrame> parser = PARSER;
          if (parser == null) {
            synchronized (StackFrame.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<StackFrame>(
                        DEFAULT_INSTANCE);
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


    public static final StackFrame DEFAULT_INSTANCE;
    static {
      StackFrame defaultInstance = new StackFrame();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        StackFrame.class, defaultInstance);
    }

    public static StackFrame getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<StackFrame> PARSER;

    public static com.google.protobuf.Parser<StackFrame> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface StackFrameOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    long getAddress();

    long getPc();

    long getSp();

    java.lang.String getFunctionName();
    com.google.protobuf.ByteString
        getFunctionNameBytes();

    int getOffset();

    java.lang.String getLibraryName();
    com.google.protobuf.ByteString
        getLibraryNameBytes();

    boolean hasFileHash();
    java.lang.String getFileHash();
    com.google.protobuf.ByteString
        getFileHashBytes();
  }
  public  static final class RegisterInfo extends
      com.google.protobuf.GeneratedMessageLite<
          RegisterInfo, RegisterInfo.Builder> implements
      RegisterInfoOrBuilder {
    public RegisterInfo() {
      name_ = "";
    }
    public static final int NAME_FIELD_NUMBER = 1;
    public java.lang.String name_;
    @java.lang.Override
    public java.lang.String getName() {
      return name_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    public final void setName(
        java.lang.String value) {
      value.getClass();
  
      name_ = value;
    }
    public final void clearName() {
  
      name_ = getDefaultInstance().getName();
    }
    public final void setNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      name_ = value.toStringUtf8();
      
    }

    public static final int VALUE_FIELD_NUMBER = 2;
    public long value_;
    @java.lang.Override
    public long getValue() {
      return value_;
    }
    public final void setValue(long value) {
      
      value_ = value;
    }
    public final void clearValue() {
      
      value_ = 0L;
    }

    public static RegisterInfo parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RegisterInfo parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RegisterInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RegisterInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RegisterInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RegisterInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RegisterInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RegisterInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RegisterInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RegisterInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RegisterInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RegisterInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RegisterInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          RegisterInfo, Builder> implements
        RegisterInfoOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public java.lang.String getName() {
        return instance.getName();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      public Builder setName(
          java.lang.String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      public Builder setNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      @java.lang.Override
      public long getValue() {
        return instance.getValue();
      }
      public Builder setValue(long value) {
        copyOnWrite();
        instance.setValue(value);
        return this;
      }
      public Builder clearValue() {
        copyOnWrite();
        instance.clearValue();
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new RegisterInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "name_",
              "value_",
            };
            java.lang.String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0003";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<RegisterInfo> parser = PARSER;
          if (parser == null) {
            synchronized (RegisterInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<RegisterInfo>(
                        DEFAULT_INSTANCE);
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


    public static final RegisterInfo DEFAULT_INSTANCE;
    static {
      RegisterInfo defaultInstance = new RegisterInfo();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        RegisterInfo.class, defaultInstance);
    }

    public static RegisterInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<RegisterInfo> PARSER;

    public static com.google.protobuf.Parser<RegisterInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface RegisterInfoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    java.lang.String getName();
    com.google.protobuf.ByteString
        getNameBytes();

    long getValue();
  }
  public  static final class MemoryMapping extends
      com.google.protobuf.GeneratedMessageLite<
          MemoryMapping, MemoryMapping.Builder> implements
      MemoryMappingOrBuilder {
    public MemoryMapping() {
      filePath_ = "";
    }
    // presence bits: 0x1 size_, 0x2 shared_, 0x4 offset_
    public int bitField0_;
    public static final int START_ADDRESS_FIELD_NUMBER = 1;
    public long startAddress_;
    @java.lang.Override
    public long getStartAddress() {
      return startAddress_;
    }
    public final void setStartAddress(long value) {
      
      startAddress_ = value;
    }
    public final void clearStartAddress() {
      
      startAddress_ = 0L;
    }

    public static final int END_ADDRESS_FIELD_NUMBER = 2;
    public long endAddress_;
    @java.lang.Override
    public long getEndAddress() {
      return endAddress_;
    }
    public final void setEndAddress(long value) {
      
      endAddress_ = value;
    }
    public final void clearEndAddress() {
      
      endAddress_ = 0L;
    }

    public static final int SIZE_FIELD_NUMBER = 3;
    public long size_;
    @java.lang.Override
    public boolean hasSize() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public long getSize() {
      return size_;
    }
    public final void setSize(long value) {
      bitField0_ |= 0x00000001;
      size_ = value;
    }
    public final void clearSize() {
      bitField0_ = (bitField0_ & ~0x00000001);
      size_ = 0L;
    }

    public static final int PERMISSIONS_FIELD_NUMBER = 4;
    public int permissions_;
    @java.lang.Override
    public int getPermissions() {
      return permissions_;
    }
    public final void setPermissions(int value) {
      
      permissions_ = value;
    }
    public final void clearPermissions() {
      
      permissions_ = 0;
    }

    public static final int SHARED_FIELD_NUMBER = 5;
    public int shared_;
    @java.lang.Override
    public boolean hasShared() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @java.lang.Override
    public int getShared() {
      return shared_;
    }
    public final void setShared(int value) {
      bitField0_ |= 0x00000002;
      shared_ = value;
    }
    public final void clearShared() {
      bitField0_ = (bitField0_ & ~0x00000002);
      shared_ = 0;
    }

    public static final int OFFSET_FIELD_NUMBER = 6;
    public int offset_;
    @java.lang.Override
    public boolean hasOffset() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @java.lang.Override
    public int getOffset() {
      return offset_;
    }
    public final void setOffset(int value) {
      bitField0_ |= 0x00000004;
      offset_ = value;
    }
    public final void clearOffset() {
      bitField0_ = (bitField0_ & ~0x00000004);
      offset_ = 0;
    }

    public static final int FILE_PATH_FIELD_NUMBER = 7;
    public java.lang.String filePath_;
    @java.lang.Override
    public java.lang.String getFilePath() {
      return filePath_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getFilePathBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(filePath_);
    }
    public final void setFilePath(
        java.lang.String value) {
      value.getClass();
  
      filePath_ = value;
    }
    public final void clearFilePath() {
  
      filePath_ = getDefaultInstance().getFilePath();
    }
    public final void setFilePathBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      filePath_ = value.toStringUtf8();
      
    }

    public static MemoryMapping parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MemoryMapping parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MemoryMapping parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MemoryMapping parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MemoryMapping parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MemoryMapping parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MemoryMapping parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MemoryMapping parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MemoryMapping parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MemoryMapping parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MemoryMapping parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MemoryMapping parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MemoryMapping prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          MemoryMapping, Builder> implements
        MemoryMappingOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public long getStartAddress() {
        return instance.getStartAddress();
      }
      public Builder setStartAddress(long value) {
        copyOnWrite();
        instance.setStartAddress(value);
        return this;
      }
      public Builder clearStartAddress() {
        copyOnWrite();
        instance.clearStartAddress();
        return this;
      }

      @java.lang.Override
      public long getEndAddress() {
        return instance.getEndAddress();
      }
      public Builder setEndAddress(long value) {
        copyOnWrite();
        instance.setEndAddress(value);
        return this;
      }
      public Builder clearEndAddress() {
        copyOnWrite();
        instance.clearEndAddress();
        return this;
      }

      @java.lang.Override
      public boolean hasSize() {
        return instance.hasSize();
      }
      @java.lang.Override
      public long getSize() {
        return instance.getSize();
      }
      public Builder setSize(long value) {
        copyOnWrite();
        instance.setSize(value);
        return this;
      }
      public Builder clearSize() {
        copyOnWrite();
        instance.clearSize();
        return this;
      }

      @java.lang.Override
      public int getPermissions() {
        return instance.getPermissions();
      }
      public Builder setPermissions(int value) {
        copyOnWrite();
        instance.setPermissions(value);
        return this;
      }
      public Builder clearPermissions() {
        copyOnWrite();
        instance.clearPermissions();
        return this;
      }

      @java.lang.Override
      public boolean hasShared() {
        return instance.hasShared();
      }
      @java.lang.Override
      public int getShared() {
        return instance.getShared();
      }
      public Builder setShared(int value) {
        copyOnWrite();
        instance.setShared(value);
        return this;
      }
      public Builder clearShared() {
        copyOnWrite();
        instance.clearShared();
        return this;
      }

      @java.lang.Override
      public boolean hasOffset() {
        return instance.hasOffset();
      }
      @java.lang.Override
      public int getOffset() {
        return instance.getOffset();
      }
      public Builder setOffset(int value) {
        copyOnWrite();
        instance.setOffset(value);
        return this;
      }
      public Builder clearOffset() {
        copyOnWrite();
        instance.clearOffset();
        return this;
      }

      @java.lang.Override
      public java.lang.String getFilePath() {
        return instance.getFilePath();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getFilePathBytes() {
        return instance.getFilePathBytes();
      }
      public Builder setFilePath(
          java.lang.String value) {
        copyOnWrite();
        instance.setFilePath(value);
        return this;
      }
      public Builder clearFilePath() {
        copyOnWrite();
        instance.clearFilePath();
        return this;
      }
      public Builder setFilePathBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setFilePathBytes(value);
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MemoryMapping();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "startAddress_",
              "endAddress_",
              "size_",
              "permissions_",
              "shared_",
              "offset_",
              "filePath_",
            };
            java.lang.String info =
                "\u0000\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0003\u0002\u0003" +
                "\u0003\u1003\u0000\u0004\u0004\u0005\u1004\u0001\u0006\u1004\u0002\u0007\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<MemoryMapping> parser = PARSER;
          if (parser == null) {
            synchronized (MemoryMapping.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<MemoryMapping>(
                        DEFAULT_INSTANCE);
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


    public static final MemoryMapping DEFAULT_INSTANCE;
    static {
      MemoryMapping defaultInstance = new MemoryMapping();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        MemoryMapping.class, defaultInstance);
    }

    public static MemoryMapping getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<MemoryMapping> PARSER;

    public static com.google.protobuf.Parser<MemoryMapping> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MemoryMappingOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    long getStartAddress();

    long getEndAddress();

    boolean hasSize();
    long getSize();

    int getPermissions();

    boolean hasShared();
    int getShared();

    boolean hasOffset();
    int getOffset();

    java.lang.String getFilePath();
    com.google.protobuf.ByteString
        getFilePathBytes();
  }
  public  static final class MemoryRange extends
      com.google.protobuf.GeneratedMessageLite<
          MemoryRange, MemoryRange.Builder> implements
      MemoryRangeOrBuilder {
    public MemoryRange() {
      fileName_ = "";
      fileHash_ = "";
    }
    // presence bits: 0x1 offset_, 0x2 inode_, 0x4 devMajor_, 0x8 fileHash_
    public int bitField0_;
    public static final int START_FIELD_NUMBER = 1;
    public long start_;
    @java.lang.Override
    public long getStart() {
      return start_;
    }
    public final void setStart(long value) {
      
      start_ = value;
    }
    public final void clearStart() {
      
      start_ = 0L;
    }

    public static final int END_FIELD_NUMBER = 2;
    public long end_;
    @java.lang.Override
    public long getEnd() {
      return end_;
    }
    public final void setEnd(long value) {
      
      end_ = value;
    }
    public final void clearEnd() {
      
      end_ = 0L;
    }

    public static final int SIZE_FIELD_NUMBER = 3;
    public int size_;
    @java.lang.Override
    public int getSize() {
      return size_;
    }
    public final void setSize(int value) {
      
      size_ = value;
    }
    public final void clearSize() {
      
      size_ = 0;
    }

    public static final int PERMISSIONS_FIELD_NUMBER = 4;
    public int permissions_;
    @java.lang.Override
    public int getPermissions() {
      return permissions_;
    }
    public final void setPermissions(int value) {
      
      permissions_ = value;
    }
    public final void clearPermissions() {
      
      permissions_ = 0;
    }

    public static final int OFFSET_FIELD_NUMBER = 5;
    public int offset_;
    @java.lang.Override
    public boolean hasOffset() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public int getOffset() {
      return offset_;
    }
    public final void setOffset(int value) {
      bitField0_ |= 0x00000001;
      offset_ = value;
    }
    public final void clearOffset() {
      bitField0_ = (bitField0_ & ~0x00000001);
      offset_ = 0;
    }

    public static final int INODE_FIELD_NUMBER = 6;
    public int inode_;
    @java.lang.Override
    public boolean hasInode() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @java.lang.Override
    public int getInode() {
      return inode_;
    }
    public final void setInode(int value) {
      bitField0_ |= 0x00000002;
      inode_ = value;
    }
    public final void clearInode() {
      bitField0_ = (bitField0_ & ~0x00000002);
      inode_ = 0;
    }

    public static final int DEV_MAJOR_FIELD_NUMBER = 7;
    public int devMajor_;
    @java.lang.Override
    public boolean hasDevMajor() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @java.lang.Override
    public int getDevMajor() {
      return devMajor_;
    }
    public final void setDevMajor(int value) {
      bitField0_ |= 0x00000004;
      devMajor_ = value;
    }
    public final void clearDevMajor() {
      bitField0_ = (bitField0_ & ~0x00000004);
      devMajor_ = 0;
    }

    public static final int FILE_NAME_FIELD_NUMBER = 8;
    public java.lang.String fileName_;
    @java.lang.Override
    public java.lang.String getFileName() {
      return fileName_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getFileNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(fileName_);
    }
    public final void setFileName(
        java.lang.String value) {
      value.getClass();
  
      fileName_ = value;
    }
    public final void clearFileName() {
  
      fileName_ = getDefaultInstance().getFileName();
    }
    public final void setFileNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      fileName_ = value.toStringUtf8();
      
    }

    public static final int FILE_HASH_FIELD_NUMBER = 9;
    public java.lang.String fileHash_;
    @java.lang.Override
    public boolean hasFileHash() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @java.lang.Override
    public java.lang.String getFileHash() {
      return fileHash_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getFileHashBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(fileHash_);
    }
    public final void setFileHash(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000008;
      fileHash_ = value;
    }
    public final void clearFileHash() {
      bitField0_ = (bitField0_ & ~0x00000008);
      fileHash_ = getDefaultInstance().getFileHash();
    }
    public final void setFileHashBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      fileHash_ = value.toStringUtf8();
      bitField0_ |= 0x00000008;
    }

    public static MemoryRange parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MemoryRange parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MemoryRange parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MemoryRange parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MemoryRange parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MemoryRange parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MemoryRange parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MemoryRange parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MemoryRange parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MemoryRange parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MemoryRange parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MemoryRange parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MemoryRange prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          MemoryRange, Builder> implements
        MemoryRangeOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public long getStart() {
        return instance.getStart();
      }
      public Builder setStart(long value) {
        copyOnWrite();
        instance.setStart(value);
        return this;
      }
      public Builder clearStart() {
        copyOnWrite();
        instance.clearStart();
        return this;
      }

      @java.lang.Override
      public long getEnd() {
        return instance.getEnd();
      }
      public Builder setEnd(long value) {
        copyOnWrite();
        instance.setEnd(value);
        return this;
      }
      public Builder clearEnd() {
        copyOnWrite();
        instance.clearEnd();
        return this;
      }

      @java.lang.Override
      public int getSize() {
        return instance.getSize();
      }
      public Builder setSize(int value) {
        copyOnWrite();
        instance.setSize(value);
        return this;
      }
      public Builder clearSize() {
        copyOnWrite();
        instance.clearSize();
        return this;
      }

      @java.lang.Override
      public int getPermissions() {
        return instance.getPermissions();
      }
      public Builder setPermissions(int value) {
        copyOnWrite();
        instance.setPermissions(value);
        return this;
      }
      public Builder clearPermissions() {
        copyOnWrite();
        instance.clearPermissions();
        return this;
      }

      @java.lang.Override
      public boolean hasOffset() {
        return instance.hasOffset();
      }
      @java.lang.Override
      public int getOffset() {
        return instance.getOffset();
      }
      public Builder setOffset(int value) {
        copyOnWrite();
        instance.setOffset(value);
        return this;
      }
      public Builder clearOffset() {
        copyOnWrite();
        instance.clearOffset();
        return this;
      }

      @java.lang.Override
      public boolean hasInode() {
        return instance.hasInode();
      }
      @java.lang.Override
      public int getInode() {
        return instance.getInode();
      }
      public Builder setInode(int value) {
        copyOnWrite();
        instance.setInode(value);
        return this;
      }
      public Builder clearInode() {
        copyOnWrite();
        instance.clearInode();
        return this;
      }

      @java.lang.Override
      public boolean hasDevMajor() {
        return instance.hasDevMajor();
      }
      @java.lang.Override
      public int getDevMajor() {
        return instance.getDevMajor();
      }
      public Builder setDevMajor(int value) {
        copyOnWrite();
        instance.setDevMajor(value);
        return this;
      }
      public Builder clearDevMajor() {
        copyOnWrite();
        instance.clearDevMajor();
        return this;
      }

      @java.lang.Override
      public java.lang.String getFileName() {
        return instance.getFileName();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getFileNameBytes() {
        return instance.getFileNameBytes();
      }
      public Builder setFileName(
          java.lang.String value) {
        copyOnWrite();
        instance.setFileName(value);
        return this;
      }
      public Builder clearFileName() {
        copyOnWrite();
        instance.clearFileName();
        return this;
      }
      public Builder setFileNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setFileNameBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasFileHash() {
        return instance.hasFileHash();
      }
      @java.lang.Override
      public java.lang.String getFileHash() {
        return instance.getFileHash();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getFileHashBytes() {
        return instance.getFileHashBytes();
      }
      public Builder setFileHash(
          java.lang.String value) {
        copyOnWrite();
        instance.setFileHash(value);
        return this;
      }
      public Builder clearFileHash() {
        copyOnWrite();
        instance.clearFileHash();
        return this;
      }
      public Builder setFileHashBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setFileHashBytes(value);
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MemoryRange();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "start_",
              "end_",
              "size_",
              "permissions_",
              "offset_",
              "inode_",
              "devMajor_",
              "fileName_",
              "fileHash_",
            };
            java.lang.String info =
                "\u0000\t\u0000\u0001\u0001\t\t\u0000\u0000\u0000\u0001\u0003\u0002\u0003\u0003\u000b" +
                "\u0004\u000b\u0005\u100b\u0000\u0006\u100b\u0001\u0007\u100b\u0002\b\u0208\t\u1208" +
                "\u0003";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<MemoryRange> parser = PARSER;
          if (parser == null) {
            synchronized (MemoryRange.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<MemoryRange>(
                        DEFAULT_INSTANCE);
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


    public static final MemoryRange DEFAULT_INSTANCE;
    static {
      MemoryRange defaultInstance = new MemoryRange();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        MemoryRange.class, defaultInstance);
    }

    public static MemoryRange getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<MemoryRange> PARSER;

    public static com.google.protobuf.Parser<MemoryRange> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MemoryRangeOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    long getStart();

    long getEnd();

    int getSize();

    int getPermissions();

    boolean hasOffset();
    int getOffset();

    boolean hasInode();
    int getInode();

    boolean hasDevMajor();
    int getDevMajor();

    java.lang.String getFileName();
    com.google.protobuf.ByteString
        getFileNameBytes();

    boolean hasFileHash();
    java.lang.String getFileHash();
    com.google.protobuf.ByteString
        getFileHashBytes();
  }
  public  static final class SignalInfo extends
      com.google.protobuf.GeneratedMessageLite<
          SignalInfo, SignalInfo.Builder> implements
      SignalInfoOrBuilder {
    public SignalInfo() {
      signalName_ = "";
      errorDescription_ = "";
    }
    public static final int SIGNAL_NUMBER_FIELD_NUMBER = 1;
    public int signalNumber_;
    @java.lang.Override
    public int getSignalNumber() {
      return signalNumber_;
    }
    public final void setSignalNumber(int value) {
      
      signalNumber_ = value;
    }
    public final void clearSignalNumber() {
      
      signalNumber_ = 0;
    }

    public static final int SIGNAL_NAME_FIELD_NUMBER = 2;
    public java.lang.String signalName_;
    @java.lang.Override
    public java.lang.String getSignalName() {
      return signalName_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSignalNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(signalName_);
    }
    public final void setSignalName(
        java.lang.String value) {
      value.getClass();
  
      signalName_ = value;
    }
    public final void clearSignalName() {
  
      signalName_ = getDefaultInstance().getSignalName();
    }
    public final void setSignalNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      signalName_ = value.toStringUtf8();
      
    }

    public static final int ERROR_CODE_FIELD_NUMBER = 3;
    public long errorCode_;
    @java.lang.Override
    public long getErrorCode() {
      return errorCode_;
    }
    public final void setErrorCode(long value) {
      
      errorCode_ = value;
    }
    public final void clearErrorCode() {
      
      errorCode_ = 0L;
    }

    public static final int ERROR_DESCRIPTION_FIELD_NUMBER = 4;
    public java.lang.String errorDescription_;
    @java.lang.Override
    public java.lang.String getErrorDescription() {
      return errorDescription_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getErrorDescriptionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(errorDescription_);
    }
    public final void setErrorDescription(
        java.lang.String value) {
      value.getClass();
  
      errorDescription_ = value;
    }
    public final void clearErrorDescription() {
  
      errorDescription_ = getDefaultInstance().getErrorDescription();
    }
    public final void setErrorDescriptionBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      errorDescription_ = value.toStringUtf8();
      
    }

    public static SignalInfo parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SignalInfo parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SignalInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SignalInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SignalInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SignalInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SignalInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SignalInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SignalInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SignalInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SignalInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SignalInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SignalInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SignalInfo, Builder> implements
        SignalInfoOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public int getSignalNumber() {
        return instance.getSignalNumber();
      }
      public Builder setSignalNumber(int value) {
        copyOnWrite();
        instance.setSignalNumber(value);
        return this;
      }
      public Builder clearSignalNumber() {
        copyOnWrite();
        instance.clearSignalNumber();
        return this;
      }

      @java.lang.Override
      public java.lang.String getSignalName() {
        return instance.getSignalName();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSignalNameBytes() {
        return instance.getSignalNameBytes();
      }
      public Builder setSignalName(
          java.lang.String value) {
        copyOnWrite();
        instance.setSignalName(value);
        return this;
      }
      public Builder clearSignalName() {
        copyOnWrite();
        instance.clearSignalName();
        return this;
      }
      public Builder setSignalNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSignalNameBytes(value);
        return this;
      }

      @java.lang.Override
      public long getErrorCode() {
        return instance.getErrorCode();
      }
      public Builder setErrorCode(long value) {
        copyOnWrite();
        instance.setErrorCode(value);
        return this;
      }
      public Builder clearErrorCode() {
        copyOnWrite();
        instance.clearErrorCode();
        return this;
      }

      @java.lang.Override
      public java.lang.String getErrorDescription() {
        return instance.getErrorDescription();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getErrorDescriptionBytes() {
        return instance.getErrorDescriptionBytes();
      }
      public Builder setErrorDescription(
          java.lang.String value) {
        copyOnWrite();
        instance.setErrorDescription(value);
        return this;
      }
      public Builder clearErrorDescription() {
        copyOnWrite();
        instance.clearErrorDescription();
        return this;
      }
      public Builder setErrorDescriptionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setErrorDescriptionBytes(value);
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SignalInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "signalNumber_",
              "signalName_",
              "errorCode_",
              "errorDescription_",
            };
            java.lang.String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002\u0208" +
                "\u0003\u0003\u0004\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<SignalInfo> parser = PARSER;
          if (parser == null) {
            synchronized (SignalInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SignalInfo>(
                        DEFAULT_INSTANCE);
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


    public static final SignalInfo DEFAULT_INSTANCE;
    static {
      SignalInfo defaultInstance = new SignalInfo();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        SignalInfo.class, defaultInstance);
    }

    public static SignalInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<SignalInfo> PARSER;

    public static com.google.protobuf.Parser<SignalInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface SignalInfoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    int getSignalNumber();

    java.lang.String getSignalName();
    com.google.protobuf.ByteString
        getSignalNameBytes();

    long getErrorCode();

    java.lang.String getErrorDescription();
    com.google.protobuf.ByteString
        getErrorDescriptionBytes();
  }

}
