package allalix.ble.v1;

public final class Ble {

  private Ble() {
  }

  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Protobuf type {@code allalix.ble.v1.WifiState}
   */
  public enum WifiState
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>WIFI_STATE_UNSPECIFIED = 0;</code>
     */
    WIFI_STATE_UNSPECIFIED(0),
    /**
     * <code>WIFI_STATE_IDLE = 1;</code>
     */
    WIFI_STATE_IDLE(1),
    /**
     * <code>WIFI_STATE_CONNECTING = 2;</code>
     */
    WIFI_STATE_CONNECTING(2),
    /**
     * <code>WIFI_STATE_CONNECTED = 3;</code>
     */
    WIFI_STATE_CONNECTED(3),
    /**
     * <code>WIFI_STATE_FAILED = 4;</code>
     */
    WIFI_STATE_FAILED(4),
    /**
     * <code>WIFI_STATE_DISABLED = 5;</code>
     */
    WIFI_STATE_DISABLED(5),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>WIFI_STATE_UNSPECIFIED = 0;</code>
     */
    public static final int WIFI_STATE_UNSPECIFIED_VALUE = 0;
    /**
     * <code>WIFI_STATE_IDLE = 1;</code>
     */
    public static final int WIFI_STATE_IDLE_VALUE = 1;
    /**
     * <code>WIFI_STATE_CONNECTING = 2;</code>
     */
    public static final int WIFI_STATE_CONNECTING_VALUE = 2;
    /**
     * <code>WIFI_STATE_CONNECTED = 3;</code>
     */
    public static final int WIFI_STATE_CONNECTED_VALUE = 3;
    /**
     * <code>WIFI_STATE_FAILED = 4;</code>
     */
    public static final int WIFI_STATE_FAILED_VALUE = 4;
    /**
     * <code>WIFI_STATE_DISABLED = 5;</code>
     */
    public static final int WIFI_STATE_DISABLED_VALUE = 5;


    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static WifiState valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static WifiState forNumber(int value) {
      switch (value) {
        case 0: return WIFI_STATE_UNSPECIFIED;
        case 1: return WIFI_STATE_IDLE;
        case 2: return WIFI_STATE_CONNECTING;
        case 3: return WIFI_STATE_CONNECTED;
        case 4: return WIFI_STATE_FAILED;
        case 5: return WIFI_STATE_DISABLED;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<WifiState>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        WifiState> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<WifiState>() {
            @java.lang.Override
            public WifiState findValueByNumber(int number) {
              return WifiState.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return WifiStateVerifier.INSTANCE;
    }

    private static final class WifiStateVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new WifiStateVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return WifiState.forNumber(number) != null;
            }
          };

    private final int value;

    private WifiState(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:allalix.ble.v1.WifiState)
  }

  /**
   * Protobuf type {@code allalix.ble.v1.Security}
   */
  public enum Security
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>SECURITY_UNSPECIFIED = 0;</code>
     */
    SECURITY_UNSPECIFIED(0),
    /**
     * <code>SECURITY_OPEN = 1;</code>
     */
    SECURITY_OPEN(1),
    /**
     * <code>SECURITY_WPA_PSK = 2;</code>
     */
    SECURITY_WPA_PSK(2),
    /**
     * <code>SECURITY_WPA3_SAE = 3;</code>
     */
    SECURITY_WPA3_SAE(3),
    /**
     * <code>SECURITY_ENTERPRISE = 4;</code>
     */
    SECURITY_ENTERPRISE(4),
    /**
     * <code>SECURITY_OTHER = 5;</code>
     */
    SECURITY_OTHER(5),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>SECURITY_UNSPECIFIED = 0;</code>
     */
    public static final int SECURITY_UNSPECIFIED_VALUE = 0;
    /**
     * <code>SECURITY_OPEN = 1;</code>
     */
    public static final int SECURITY_OPEN_VALUE = 1;
    /**
     * <code>SECURITY_WPA_PSK = 2;</code>
     */
    public static final int SECURITY_WPA_PSK_VALUE = 2;
    /**
     * <code>SECURITY_WPA3_SAE = 3;</code>
     */
    public static final int SECURITY_WPA3_SAE_VALUE = 3;
    /**
     * <code>SECURITY_ENTERPRISE = 4;</code>
     */
    public static final int SECURITY_ENTERPRISE_VALUE = 4;
    /**
     * <code>SECURITY_OTHER = 5;</code>
     */
    public static final int SECURITY_OTHER_VALUE = 5;


    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static Security valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static Security forNumber(int value) {
      switch (value) {
        case 0: return SECURITY_UNSPECIFIED;
        case 1: return SECURITY_OPEN;
        case 2: return SECURITY_WPA_PSK;
        case 3: return SECURITY_WPA3_SAE;
        case 4: return SECURITY_ENTERPRISE;
        case 5: return SECURITY_OTHER;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Security>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        Security> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<Security>() {
            @java.lang.Override
            public Security findValueByNumber(int number) {
              return Security.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return SecurityVerifier.INSTANCE;
    }

    private static final class SecurityVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new SecurityVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return Security.forNumber(number) != null;
            }
          };

    private final int value;

    private Security(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:allalix.ble.v1.Security)
  }

  /**
   * Protobuf type {@code allalix.ble.v1.ProfileKind}
   */
  public enum ProfileKind
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>PROFILE_KIND_UNSPECIFIED = 0;</code>
     */
    PROFILE_KIND_UNSPECIFIED(0),
    /**
     * <code>PROFILE_KIND_HOME = 1;</code>
     */
    PROFILE_KIND_HOME(1),
    /**
     * <code>PROFILE_KIND_PHONE_HOTSPOT = 2;</code>
     */
    PROFILE_KIND_PHONE_HOTSPOT(2),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>PROFILE_KIND_UNSPECIFIED = 0;</code>
     */
    public static final int PROFILE_KIND_UNSPECIFIED_VALUE = 0;
    /**
     * <code>PROFILE_KIND_HOME = 1;</code>
     */
    public static final int PROFILE_KIND_HOME_VALUE = 1;
    /**
     * <code>PROFILE_KIND_PHONE_HOTSPOT = 2;</code>
     */
    public static final int PROFILE_KIND_PHONE_HOTSPOT_VALUE = 2;


    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static ProfileKind valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static ProfileKind forNumber(int value) {
      switch (value) {
        case 0: return PROFILE_KIND_UNSPECIFIED;
        case 1: return PROFILE_KIND_HOME;
        case 2: return PROFILE_KIND_PHONE_HOTSPOT;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ProfileKind>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ProfileKind> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ProfileKind>() {
            @java.lang.Override
            public ProfileKind findValueByNumber(int number) {
              return ProfileKind.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return ProfileKindVerifier.INSTANCE;
    }

    private static final class ProfileKindVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ProfileKindVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return ProfileKind.forNumber(number) != null;
            }
          };

    private final int value;

    private ProfileKind(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:allalix.ble.v1.ProfileKind)
  }

  public interface InfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:allalix.ble.v1.Info)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>uint32 proto_version = 1;</code>
     * @return The protoVersion.
     */
    int getProtoVersion();

    /**
     * <code>string id = 2;</code>
     * @return The id.
     */
    java.lang.String getId();
    /**
     * <code>string id = 2;</code>
     * @return The bytes for id.
     */
    com.google.protobuf.ByteString
        getIdBytes();

    /**
     * <code>string name = 3;</code>
     * @return The name.
     */
    java.lang.String getName();
    /**
     * <code>string name = 3;</code>
     * @return The bytes for name.
     */
    com.google.protobuf.ByteString
        getNameBytes();

    /**
     * <code>string model = 4;</code>
     * @return The model.
     */
    java.lang.String getModel();
    /**
     * <code>string model = 4;</code>
     * @return The bytes for model.
     */
    com.google.protobuf.ByteString
        getModelBytes();

    /**
     * <code>string version = 5;</code>
     * @return The version.
     */
    java.lang.String getVersion();
    /**
     * <code>string version = 5;</code>
     * @return The bytes for version.
     */
    com.google.protobuf.ByteString
        getVersionBytes();

    /**
     * <code>string ssid = 6;</code>
     * @return The ssid.
     */
    java.lang.String getSsid();
    /**
     * <code>string ssid = 6;</code>
     * @return The bytes for ssid.
     */
    com.google.protobuf.ByteString
        getSsidBytes();

    /**
     * <code>repeated string ipv4 = 7;</code>
     * @return A list containing the ipv4.
     */
    java.util.List<java.lang.String>
        getIpv4List();
    /**
     * <code>repeated string ipv4 = 7;</code>
     * @return The count of ipv4.
     */
    int getIpv4Count();
    /**
     * <code>repeated string ipv4 = 7;</code>
     * @param index The index of the element to return.
     * @return The ipv4 at the given index.
     */
    java.lang.String getIpv4(int index);
    /**
     * <code>repeated string ipv4 = 7;</code>
     * @param index The index of the value to return.
     * @return The bytes of the ipv4 at the given index.
     */
    com.google.protobuf.ByteString
        getIpv4Bytes(int index);

    /**
     * <code>uint32 grpc_port = 8;</code>
     * @return The grpcPort.
     */
    int getGrpcPort();

    /**
     * <code>bool wifi_config_enabled = 9;</code>
     * @return The wifiConfigEnabled.
     */
    boolean getWifiConfigEnabled();

    /**
     * <code>string wifi_config_disabled_reason = 10;</code>
     * @return The wifiConfigDisabledReason.
     */
    java.lang.String getWifiConfigDisabledReason();
    /**
     * <code>string wifi_config_disabled_reason = 10;</code>
     * @return The bytes for wifiConfigDisabledReason.
     */
    com.google.protobuf.ByteString
        getWifiConfigDisabledReasonBytes();
  }
  /**
   * Protobuf type {@code allalix.ble.v1.Info}
   */
  public static final class Info extends
      com.google.protobuf.GeneratedMessageLite<
          Info, Info.Builder> implements
      // @@protoc_insertion_point(message_implements:allalix.ble.v1.Info)
      InfoOrBuilder {
    private Info() {
      id_ = "";
      name_ = "";
      model_ = "";
      version_ = "";
      ssid_ = "";
      ipv4_ = emptyProtobufList();
      wifiConfigDisabledReason_ = "";
    }
    public static final int PROTO_VERSION_FIELD_NUMBER = 1;
    private int protoVersion_;
    /**
     * <code>uint32 proto_version = 1;</code>
     * @return The protoVersion.
     */
    @java.lang.Override
    public int getProtoVersion() {
      return protoVersion_;
    }
    /**
     * <code>uint32 proto_version = 1;</code>
     * @param value The protoVersion to set.
     */
    private void setProtoVersion(int value) {
      protoVersion_ = value;
    }
    /**
     * <code>uint32 proto_version = 1;</code>
     */
    private void clearProtoVersion() {
      protoVersion_ = 0;
    }

    public static final int ID_FIELD_NUMBER = 2;
    private java.lang.String id_;
    /**
     * <code>string id = 2;</code>
     * @return The id.
     */
    @java.lang.Override
    public java.lang.String getId() {
      return id_;
    }
    /**
     * <code>string id = 2;</code>
     * @return The bytes for id.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>string id = 2;</code>
     * @param value The id to set.
     */
    private void setId(
        java.lang.String value) {
      value.getClass();
  
      id_ = value;
    }
    /**
     * <code>string id = 2;</code>
     */
    private void clearId() {
      id_ = getDefaultInstance().getId();
    }
    /**
     * <code>string id = 2;</code>
     * @param value The bytes for id to set.
     */
    private void setIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      id_ = value.toStringUtf8();
    }

    public static final int NAME_FIELD_NUMBER = 3;
    private java.lang.String name_;
    /**
     * <code>string name = 3;</code>
     * @return The name.
     */
    @java.lang.Override
    public java.lang.String getName() {
      return name_;
    }
    /**
     * <code>string name = 3;</code>
     * @return The bytes for name.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>string name = 3;</code>
     * @param value The name to set.
     */
    private void setName(
        java.lang.String value) {
      value.getClass();
  
      name_ = value;
    }
    /**
     * <code>string name = 3;</code>
     */
    private void clearName() {
      name_ = getDefaultInstance().getName();
    }
    /**
     * <code>string name = 3;</code>
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      name_ = value.toStringUtf8();
    }

    public static final int MODEL_FIELD_NUMBER = 4;
    private java.lang.String model_;
    /**
     * <code>string model = 4;</code>
     * @return The model.
     */
    @java.lang.Override
    public java.lang.String getModel() {
      return model_;
    }
    /**
     * <code>string model = 4;</code>
     * @return The bytes for model.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getModelBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(model_);
    }
    /**
     * <code>string model = 4;</code>
     * @param value The model to set.
     */
    private void setModel(
        java.lang.String value) {
      value.getClass();
  
      model_ = value;
    }
    /**
     * <code>string model = 4;</code>
     */
    private void clearModel() {
      model_ = getDefaultInstance().getModel();
    }
    /**
     * <code>string model = 4;</code>
     * @param value The bytes for model to set.
     */
    private void setModelBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      model_ = value.toStringUtf8();
    }

    public static final int VERSION_FIELD_NUMBER = 5;
    private java.lang.String version_;
    /**
     * <code>string version = 5;</code>
     * @return The version.
     */
    @java.lang.Override
    public java.lang.String getVersion() {
      return version_;
    }
    /**
     * <code>string version = 5;</code>
     * @return The bytes for version.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getVersionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(version_);
    }
    /**
     * <code>string version = 5;</code>
     * @param value The version to set.
     */
    private void setVersion(
        java.lang.String value) {
      value.getClass();
  
      version_ = value;
    }
    /**
     * <code>string version = 5;</code>
     */
    private void clearVersion() {
      version_ = getDefaultInstance().getVersion();
    }
    /**
     * <code>string version = 5;</code>
     * @param value The bytes for version to set.
     */
    private void setVersionBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      version_ = value.toStringUtf8();
    }

    public static final int SSID_FIELD_NUMBER = 6;
    private java.lang.String ssid_;
    /**
     * <code>string ssid = 6;</code>
     * @return The ssid.
     */
    @java.lang.Override
    public java.lang.String getSsid() {
      return ssid_;
    }
    /**
     * <code>string ssid = 6;</code>
     * @return The bytes for ssid.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSsidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(ssid_);
    }
    /**
     * <code>string ssid = 6;</code>
     * @param value The ssid to set.
     */
    private void setSsid(
        java.lang.String value) {
      value.getClass();
  
      ssid_ = value;
    }
    /**
     * <code>string ssid = 6;</code>
     */
    private void clearSsid() {
      ssid_ = getDefaultInstance().getSsid();
    }
    /**
     * <code>string ssid = 6;</code>
     * @param value The bytes for ssid to set.
     */
    private void setSsidBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      ssid_ = value.toStringUtf8();
    }

    public static final int IPV4_FIELD_NUMBER = 7;
    private com.google.protobuf.Internal.ProtobufList<java.lang.String> ipv4_;
    /**
     * <code>repeated string ipv4 = 7;</code>
     * @return A list containing the ipv4.
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getIpv4List() {
      return ipv4_;
    }
    /**
     * <code>repeated string ipv4 = 7;</code>
     * @return The count of ipv4.
     */
    @java.lang.Override
    public int getIpv4Count() {
      return ipv4_.size();
    }
    /**
     * <code>repeated string ipv4 = 7;</code>
     * @param index The index of the element to return.
     * @return The ipv4 at the given index.
     */
    @java.lang.Override
    public java.lang.String getIpv4(int index) {
      return ipv4_.get(index);
    }
    /**
     * <code>repeated string ipv4 = 7;</code>
     * @param index The index of the value to return.
     * @return The bytes of the ipv4 at the given index.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIpv4Bytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          ipv4_.get(index));
    }
    private void ensureIpv4IsMutable() {
      com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = ipv4_;
      if (!tmp.isModifiable()) {
        ipv4_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated string ipv4 = 7;</code>
     * @param index The index to set the value at.
     * @param value The ipv4 to set.
     */
    private void setIpv4(
        int index, java.lang.String value) {
      value.getClass();
      ensureIpv4IsMutable();
      ipv4_.set(index, value);
    }
    /**
     * <code>repeated string ipv4 = 7;</code>
     * @param value The ipv4 to add.
     */
    private void addIpv4(
        java.lang.String value) {
      value.getClass();
      ensureIpv4IsMutable();
      ipv4_.add(value);
    }
    /**
     * <code>repeated string ipv4 = 7;</code>
     * @param values The ipv4 to add.
     */
    private void addAllIpv4(
        java.lang.Iterable<java.lang.String> values) {
      ensureIpv4IsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, ipv4_);
    }
    /**
     * <code>repeated string ipv4 = 7;</code>
     */
    private void clearIpv4() {
      ipv4_ = emptyProtobufList();
    }
    /**
     * <code>repeated string ipv4 = 7;</code>
     * @param value The bytes of the ipv4 to add.
     */
    private void addIpv4Bytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      ensureIpv4IsMutable();
      ipv4_.add(value.toStringUtf8());
    }

    public static final int GRPC_PORT_FIELD_NUMBER = 8;
    private int grpcPort_;
    /**
     * <code>uint32 grpc_port = 8;</code>
     * @return The grpcPort.
     */
    @java.lang.Override
    public int getGrpcPort() {
      return grpcPort_;
    }
    /**
     * <code>uint32 grpc_port = 8;</code>
     * @param value The grpcPort to set.
     */
    private void setGrpcPort(int value) {
      grpcPort_ = value;
    }
    /**
     * <code>uint32 grpc_port = 8;</code>
     */
    private void clearGrpcPort() {
      grpcPort_ = 0;
    }

    public static final int WIFI_CONFIG_ENABLED_FIELD_NUMBER = 9;
    private boolean wifiConfigEnabled_;
    /**
     * <code>bool wifi_config_enabled = 9;</code>
     * @return The wifiConfigEnabled.
     */
    @java.lang.Override
    public boolean getWifiConfigEnabled() {
      return wifiConfigEnabled_;
    }
    /**
     * <code>bool wifi_config_enabled = 9;</code>
     * @param value The wifiConfigEnabled to set.
     */
    private void setWifiConfigEnabled(boolean value) {
      wifiConfigEnabled_ = value;
    }
    /**
     * <code>bool wifi_config_enabled = 9;</code>
     */
    private void clearWifiConfigEnabled() {
      wifiConfigEnabled_ = false;
    }

    public static final int WIFI_CONFIG_DISABLED_REASON_FIELD_NUMBER = 10;
    private java.lang.String wifiConfigDisabledReason_;
    /**
     * <code>string wifi_config_disabled_reason = 10;</code>
     * @return The wifiConfigDisabledReason.
     */
    @java.lang.Override
    public java.lang.String getWifiConfigDisabledReason() {
      return wifiConfigDisabledReason_;
    }
    /**
     * <code>string wifi_config_disabled_reason = 10;</code>
     * @return The bytes for wifiConfigDisabledReason.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getWifiConfigDisabledReasonBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(wifiConfigDisabledReason_);
    }
    /**
     * <code>string wifi_config_disabled_reason = 10;</code>
     * @param value The wifiConfigDisabledReason to set.
     */
    private void setWifiConfigDisabledReason(
        java.lang.String value) {
      value.getClass();
  
      wifiConfigDisabledReason_ = value;
    }
    /**
     * <code>string wifi_config_disabled_reason = 10;</code>
     */
    private void clearWifiConfigDisabledReason() {
      wifiConfigDisabledReason_ = getDefaultInstance().getWifiConfigDisabledReason();
    }
    /**
     * <code>string wifi_config_disabled_reason = 10;</code>
     * @param value The bytes for wifiConfigDisabledReason to set.
     */
    private void setWifiConfigDisabledReasonBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      wifiConfigDisabledReason_ = value.toStringUtf8();
    }

    public static allalix.ble.v1.Ble.Info parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static allalix.ble.v1.Ble.Info parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static allalix.ble.v1.Ble.Info parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static allalix.ble.v1.Ble.Info parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static allalix.ble.v1.Ble.Info parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static allalix.ble.v1.Ble.Info parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static allalix.ble.v1.Ble.Info parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static allalix.ble.v1.Ble.Info parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static allalix.ble.v1.Ble.Info parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static allalix.ble.v1.Ble.Info parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static allalix.ble.v1.Ble.Info parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static allalix.ble.v1.Ble.Info parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(allalix.ble.v1.Ble.Info prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code allalix.ble.v1.Info}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          allalix.ble.v1.Ble.Info, Builder> implements
        // @@protoc_insertion_point(builder_implements:allalix.ble.v1.Info)
        allalix.ble.v1.Ble.InfoOrBuilder {
      // Construct using allalix.ble.v1.Ble.Info.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>uint32 proto_version = 1;</code>
       * @return The protoVersion.
       */
      @java.lang.Override
      public int getProtoVersion() {
        return instance.getProtoVersion();
      }
      /**
       * <code>uint32 proto_version = 1;</code>
       * @param value The protoVersion to set.
       * @return This builder for chaining.
       */
      public Builder setProtoVersion(int value) {
        copyOnWrite();
        instance.setProtoVersion(value);
        return this;
      }
      /**
       * <code>uint32 proto_version = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearProtoVersion() {
        copyOnWrite();
        instance.clearProtoVersion();
        return this;
      }

      /**
       * <code>string id = 2;</code>
       * @return The id.
       */
      @java.lang.Override
      public java.lang.String getId() {
        return instance.getId();
      }
      /**
       * <code>string id = 2;</code>
       * @return The bytes for id.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getIdBytes() {
        return instance.getIdBytes();
      }
      /**
       * <code>string id = 2;</code>
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public Builder setId(
          java.lang.String value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <code>string id = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }
      /**
       * <code>string id = 2;</code>
       * @param value The bytes for id to set.
       * @return This builder for chaining.
       */
      public Builder setIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setIdBytes(value);
        return this;
      }

      /**
       * <code>string name = 3;</code>
       * @return The name.
       */
      @java.lang.Override
      public java.lang.String getName() {
        return instance.getName();
      }
      /**
       * <code>string name = 3;</code>
       * @return The bytes for name.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      /**
       * <code>string name = 3;</code>
       * @param value The name to set.
       * @return This builder for chaining.
       */
      public Builder setName(
          java.lang.String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      /**
       * <code>string name = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      /**
       * <code>string name = 3;</code>
       * @param value The bytes for name to set.
       * @return This builder for chaining.
       */
      public Builder setNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      /**
       * <code>string model = 4;</code>
       * @return The model.
       */
      @java.lang.Override
      public java.lang.String getModel() {
        return instance.getModel();
      }
      /**
       * <code>string model = 4;</code>
       * @return The bytes for model.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getModelBytes() {
        return instance.getModelBytes();
      }
      /**
       * <code>string model = 4;</code>
       * @param value The model to set.
       * @return This builder for chaining.
       */
      public Builder setModel(
          java.lang.String value) {
        copyOnWrite();
        instance.setModel(value);
        return this;
      }
      /**
       * <code>string model = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearModel() {
        copyOnWrite();
        instance.clearModel();
        return this;
      }
      /**
       * <code>string model = 4;</code>
       * @param value The bytes for model to set.
       * @return This builder for chaining.
       */
      public Builder setModelBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setModelBytes(value);
        return this;
      }

      /**
       * <code>string version = 5;</code>
       * @return The version.
       */
      @java.lang.Override
      public java.lang.String getVersion() {
        return instance.getVersion();
      }
      /**
       * <code>string version = 5;</code>
       * @return The bytes for version.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getVersionBytes() {
        return instance.getVersionBytes();
      }
      /**
       * <code>string version = 5;</code>
       * @param value The version to set.
       * @return This builder for chaining.
       */
      public Builder setVersion(
          java.lang.String value) {
        copyOnWrite();
        instance.setVersion(value);
        return this;
      }
      /**
       * <code>string version = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearVersion() {
        copyOnWrite();
        instance.clearVersion();
        return this;
      }
      /**
       * <code>string version = 5;</code>
       * @param value The bytes for version to set.
       * @return This builder for chaining.
       */
      public Builder setVersionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setVersionBytes(value);
        return this;
      }

      /**
       * <code>string ssid = 6;</code>
       * @return The ssid.
       */
      @java.lang.Override
      public java.lang.String getSsid() {
        return instance.getSsid();
      }
      /**
       * <code>string ssid = 6;</code>
       * @return The bytes for ssid.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSsidBytes() {
        return instance.getSsidBytes();
      }
      /**
       * <code>string ssid = 6;</code>
       * @param value The ssid to set.
       * @return This builder for chaining.
       */
      public Builder setSsid(
          java.lang.String value) {
        copyOnWrite();
        instance.setSsid(value);
        return this;
      }
      /**
       * <code>string ssid = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearSsid() {
        copyOnWrite();
        instance.clearSsid();
        return this;
      }
      /**
       * <code>string ssid = 6;</code>
       * @param value The bytes for ssid to set.
       * @return This builder for chaining.
       */
      public Builder setSsidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSsidBytes(value);
        return this;
      }

      /**
       * <code>repeated string ipv4 = 7;</code>
       * @return A list containing the ipv4.
       */
      @java.lang.Override
      public java.util.List<java.lang.String>
          getIpv4List() {
        return java.util.Collections.unmodifiableList(
            instance.getIpv4List());
      }
      /**
       * <code>repeated string ipv4 = 7;</code>
       * @return The count of ipv4.
       */
      @java.lang.Override
      public int getIpv4Count() {
        return instance.getIpv4Count();
      }
      /**
       * <code>repeated string ipv4 = 7;</code>
       * @param index The index of the element to return.
       * @return The ipv4 at the given index.
       */
      @java.lang.Override
      public java.lang.String getIpv4(int index) {
        return instance.getIpv4(index);
      }
      /**
       * <code>repeated string ipv4 = 7;</code>
       * @param index The index of the value to return.
       * @return The bytes of the ipv4 at the given index.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getIpv4Bytes(int index) {
        return instance.getIpv4Bytes(index);
      }
      /**
       * <code>repeated string ipv4 = 7;</code>
       * @param index The index to set the value at.
       * @param value The ipv4 to set.
       * @return This builder for chaining.
       */
      public Builder setIpv4(
          int index, java.lang.String value) {
        copyOnWrite();
        instance.setIpv4(index, value);
        return this;
      }
      /**
       * <code>repeated string ipv4 = 7;</code>
       * @param value The ipv4 to add.
       * @return This builder for chaining.
       */
      public Builder addIpv4(
          java.lang.String value) {
        copyOnWrite();
        instance.addIpv4(value);
        return this;
      }
      /**
       * <code>repeated string ipv4 = 7;</code>
       * @param values The ipv4 to add.
       * @return This builder for chaining.
       */
      public Builder addAllIpv4(
          java.lang.Iterable<java.lang.String> values) {
        copyOnWrite();
        instance.addAllIpv4(values);
        return this;
      }
      /**
       * <code>repeated string ipv4 = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearIpv4() {
        copyOnWrite();
        instance.clearIpv4();
        return this;
      }
      /**
       * <code>repeated string ipv4 = 7;</code>
       * @param value The bytes of the ipv4 to add.
       * @return This builder for chaining.
       */
      public Builder addIpv4Bytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.addIpv4Bytes(value);
        return this;
      }

      /**
       * <code>uint32 grpc_port = 8;</code>
       * @return The grpcPort.
       */
      @java.lang.Override
      public int getGrpcPort() {
        return instance.getGrpcPort();
      }
      /**
       * <code>uint32 grpc_port = 8;</code>
       * @param value The grpcPort to set.
       * @return This builder for chaining.
       */
      public Builder setGrpcPort(int value) {
        copyOnWrite();
        instance.setGrpcPort(value);
        return this;
      }
      /**
       * <code>uint32 grpc_port = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearGrpcPort() {
        copyOnWrite();
        instance.clearGrpcPort();
        return this;
      }

      /**
       * <code>bool wifi_config_enabled = 9;</code>
       * @return The wifiConfigEnabled.
       */
      @java.lang.Override
      public boolean getWifiConfigEnabled() {
        return instance.getWifiConfigEnabled();
      }
      /**
       * <code>bool wifi_config_enabled = 9;</code>
       * @param value The wifiConfigEnabled to set.
       * @return This builder for chaining.
       */
      public Builder setWifiConfigEnabled(boolean value) {
        copyOnWrite();
        instance.setWifiConfigEnabled(value);
        return this;
      }
      /**
       * <code>bool wifi_config_enabled = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearWifiConfigEnabled() {
        copyOnWrite();
        instance.clearWifiConfigEnabled();
        return this;
      }

      /**
       * <code>string wifi_config_disabled_reason = 10;</code>
       * @return The wifiConfigDisabledReason.
       */
      @java.lang.Override
      public java.lang.String getWifiConfigDisabledReason() {
        return instance.getWifiConfigDisabledReason();
      }
      /**
       * <code>string wifi_config_disabled_reason = 10;</code>
       * @return The bytes for wifiConfigDisabledReason.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getWifiConfigDisabledReasonBytes() {
        return instance.getWifiConfigDisabledReasonBytes();
      }
      /**
       * <code>string wifi_config_disabled_reason = 10;</code>
       * @param value The wifiConfigDisabledReason to set.
       * @return This builder for chaining.
       */
      public Builder setWifiConfigDisabledReason(
          java.lang.String value) {
        copyOnWrite();
        instance.setWifiConfigDisabledReason(value);
        return this;
      }
      /**
       * <code>string wifi_config_disabled_reason = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearWifiConfigDisabledReason() {
        copyOnWrite();
        instance.clearWifiConfigDisabledReason();
        return this;
      }
      /**
       * <code>string wifi_config_disabled_reason = 10;</code>
       * @param value The bytes for wifiConfigDisabledReason to set.
       * @return This builder for chaining.
       */
      public Builder setWifiConfigDisabledReasonBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setWifiConfigDisabledReasonBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:allalix.ble.v1.Info)
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new allalix.ble.v1.Ble.Info();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "protoVersion_",
              "id_",
              "name_",
              "model_",
              "version_",
              "ssid_",
              "ipv4_",
              "grpcPort_",
              "wifiConfigEnabled_",
              "wifiConfigDisabledReason_",
            };
            java.lang.String info =
                "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0001\u0000\u0001\u000b\u0002\u0208\u0003\u0208" +
                "\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u021a\b\u000b\t\u0007\n\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<allalix.ble.v1.Ble.Info> parser = PARSER;
          if (parser == null) {
            synchronized (allalix.ble.v1.Ble.Info.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<allalix.ble.v1.Ble.Info>(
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


    // @@protoc_insertion_point(class_scope:allalix.ble.v1.Info)
    private static final allalix.ble.v1.Ble.Info DEFAULT_INSTANCE;
    static {
      Info defaultInstance = new Info();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Info.class, defaultInstance);
    }

    public static allalix.ble.v1.Ble.Info getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<allalix.ble.v1.Ble.Info> PARSER;

    public static com.google.protobuf.Parser<allalix.ble.v1.Ble.Info> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface WifiStatusOrBuilder extends
      // @@protoc_insertion_point(interface_extends:allalix.ble.v1.WifiStatus)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>uint32 request_id = 1;</code>
     * @return The requestId.
     */
    int getRequestId();

    /**
     * <code>.allalix.ble.v1.WifiState state = 2;</code>
     * @return The enum numeric value on the wire for state.
     */
    int getStateValue();
    /**
     * <code>.allalix.ble.v1.WifiState state = 2;</code>
     * @return The state.
     */
    WifiState getState();

    /**
     * <code>string ssid = 3;</code>
     * @return The ssid.
     */
    java.lang.String getSsid();
    /**
     * <code>string ssid = 3;</code>
     * @return The bytes for ssid.
     */
    com.google.protobuf.ByteString
        getSsidBytes();

    /**
     * <code>repeated string ipv4 = 4;</code>
     * @return A list containing the ipv4.
     */
    java.util.List<java.lang.String>
        getIpv4List();
    /**
     * <code>repeated string ipv4 = 4;</code>
     * @return The count of ipv4.
     */
    int getIpv4Count();
    /**
     * <code>repeated string ipv4 = 4;</code>
     * @param index The index of the element to return.
     * @return The ipv4 at the given index.
     */
    java.lang.String getIpv4(int index);
    /**
     * <code>repeated string ipv4 = 4;</code>
     * @param index The index of the value to return.
     * @return The bytes of the ipv4 at the given index.
     */
    com.google.protobuf.ByteString
        getIpv4Bytes(int index);

    /**
     * <code>uint32 grpc_port = 5;</code>
     * @return The grpcPort.
     */
    int getGrpcPort();

    /**
     * <code>string reason = 6;</code>
     * @return The reason.
     */
    java.lang.String getReason();
    /**
     * <code>string reason = 6;</code>
     * @return The bytes for reason.
     */
    com.google.protobuf.ByteString
        getReasonBytes();

    /**
     * <code>bool rolled_back = 7;</code>
     * @return The rolledBack.
     */
    boolean getRolledBack();

    /**
     * <code>string previous_ssid = 8;</code>
     * @return The previousSsid.
     */
    java.lang.String getPreviousSsid();
    /**
     * <code>string previous_ssid = 8;</code>
     * @return The bytes for previousSsid.
     */
    com.google.protobuf.ByteString
        getPreviousSsidBytes();

    /**
     * <code>.allalix.ble.v1.ProfileKind kind = 9;</code>
     * @return The enum numeric value on the wire for kind.
     */
    int getKindValue();
    /**
     * <code>.allalix.ble.v1.ProfileKind kind = 9;</code>
     * @return The kind.
     */
    ProfileKind getKind();

    /**
     * <code>bool metered = 10;</code>
     * @return The metered.
     */
    boolean getMetered();
  }
  /**
   * Protobuf type {@code allalix.ble.v1.WifiStatus}
   */
  public static final class WifiStatus extends
      com.google.protobuf.GeneratedMessageLite<
          WifiStatus, WifiStatus.Builder> implements
      // @@protoc_insertion_point(message_implements:allalix.ble.v1.WifiStatus)
      WifiStatusOrBuilder {
    private WifiStatus() {
      ssid_ = "";
      ipv4_ = emptyProtobufList();
      reason_ = "";
      previousSsid_ = "";
    }
    public static final int REQUEST_ID_FIELD_NUMBER = 1;
    private int requestId_;
    /**
     * <code>uint32 request_id = 1;</code>
     * @return The requestId.
     */
    @java.lang.Override
    public int getRequestId() {
      return requestId_;
    }
    /**
     * <code>uint32 request_id = 1;</code>
     * @param value The requestId to set.
     */
    private void setRequestId(int value) {
      requestId_ = value;
    }
    /**
     * <code>uint32 request_id = 1;</code>
     */
    private void clearRequestId() {
      requestId_ = 0;
    }

    public static final int STATE_FIELD_NUMBER = 2;
    private int state_;
    /**
     * <code>.allalix.ble.v1.WifiState state = 2;</code>
     * @return The enum numeric value on the wire for state.
     */
    @java.lang.Override
    public int getStateValue() {
      return state_;
    }
    /**
     * <code>.allalix.ble.v1.WifiState state = 2;</code>
     * @return The state.
     */
    @java.lang.Override
    public WifiState getState() {
      WifiState result = WifiState.forNumber(state_);
      return result == null ? WifiState.UNRECOGNIZED : result;
    }
    /**
     * <code>.allalix.ble.v1.WifiState state = 2;</code>
     * @param value The enum numeric value on the wire for state to set.
     */
    private void setStateValue(int value) {
        state_ = value;
    }
    /**
     * <code>.allalix.ble.v1.WifiState state = 2;</code>
     * @param value The state to set.
     */
    private void setState(WifiState value) {
      state_ = value.getNumber();
      
    }
    /**
     * <code>.allalix.ble.v1.WifiState state = 2;</code>
     */
    private void clearState() {
      state_ = 0;
    }

    public static final int SSID_FIELD_NUMBER = 3;
    private java.lang.String ssid_;
    /**
     * <code>string ssid = 3;</code>
     * @return The ssid.
     */
    @java.lang.Override
    public java.lang.String getSsid() {
      return ssid_;
    }
    /**
     * <code>string ssid = 3;</code>
     * @return The bytes for ssid.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSsidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(ssid_);
    }
    /**
     * <code>string ssid = 3;</code>
     * @param value The ssid to set.
     */
    private void setSsid(
        java.lang.String value) {
      value.getClass();
  
      ssid_ = value;
    }
    /**
     * <code>string ssid = 3;</code>
     */
    private void clearSsid() {
      ssid_ = getDefaultInstance().getSsid();
    }
    /**
     * <code>string ssid = 3;</code>
     * @param value The bytes for ssid to set.
     */
    private void setSsidBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      ssid_ = value.toStringUtf8();
    }

    public static final int IPV4_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.ProtobufList<java.lang.String> ipv4_;
    /**
     * <code>repeated string ipv4 = 4;</code>
     * @return A list containing the ipv4.
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getIpv4List() {
      return ipv4_;
    }
    /**
     * <code>repeated string ipv4 = 4;</code>
     * @return The count of ipv4.
     */
    @java.lang.Override
    public int getIpv4Count() {
      return ipv4_.size();
    }
    /**
     * <code>repeated string ipv4 = 4;</code>
     * @param index The index of the element to return.
     * @return The ipv4 at the given index.
     */
    @java.lang.Override
    public java.lang.String getIpv4(int index) {
      return ipv4_.get(index);
    }
    /**
     * <code>repeated string ipv4 = 4;</code>
     * @param index The index of the value to return.
     * @return The bytes of the ipv4 at the given index.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIpv4Bytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          ipv4_.get(index));
    }
    private void ensureIpv4IsMutable() {
      com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = ipv4_;
      if (!tmp.isModifiable()) {
        ipv4_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated string ipv4 = 4;</code>
     * @param index The index to set the value at.
     * @param value The ipv4 to set.
     */
    private void setIpv4(
        int index, java.lang.String value) {
      value.getClass();
      ensureIpv4IsMutable();
      ipv4_.set(index, value);
    }
    /**
     * <code>repeated string ipv4 = 4;</code>
     * @param value The ipv4 to add.
     */
    private void addIpv4(
        java.lang.String value) {
      value.getClass();
      ensureIpv4IsMutable();
      ipv4_.add(value);
    }
    /**
     * <code>repeated string ipv4 = 4;</code>
     * @param values The ipv4 to add.
     */
    private void addAllIpv4(
        java.lang.Iterable<java.lang.String> values) {
      ensureIpv4IsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, ipv4_);
    }
    /**
     * <code>repeated string ipv4 = 4;</code>
     */
    private void clearIpv4() {
      ipv4_ = emptyProtobufList();
    }
    /**
     * <code>repeated string ipv4 = 4;</code>
     * @param value The bytes of the ipv4 to add.
     */
    private void addIpv4Bytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      ensureIpv4IsMutable();
      ipv4_.add(value.toStringUtf8());
    }

    public static final int GRPC_PORT_FIELD_NUMBER = 5;
    private int grpcPort_;
    /**
     * <code>uint32 grpc_port = 5;</code>
     * @return The grpcPort.
     */
    @java.lang.Override
    public int getGrpcPort() {
      return grpcPort_;
    }
    /**
     * <code>uint32 grpc_port = 5;</code>
     * @param value The grpcPort to set.
     */
    private void setGrpcPort(int value) {
      grpcPort_ = value;
    }
    /**
     * <code>uint32 grpc_port = 5;</code>
     */
    private void clearGrpcPort() {
      grpcPort_ = 0;
    }

    public static final int REASON_FIELD_NUMBER = 6;
    private java.lang.String reason_;
    /**
     * <code>string reason = 6;</code>
     * @return The reason.
     */
    @java.lang.Override
    public java.lang.String getReason() {
      return reason_;
    }
    /**
     * <code>string reason = 6;</code>
     * @return The bytes for reason.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getReasonBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(reason_);
    }
    /**
     * <code>string reason = 6;</code>
     * @param value The reason to set.
     */
    private void setReason(
        java.lang.String value) {
      value.getClass();
  
      reason_ = value;
    }
    /**
     * <code>string reason = 6;</code>
     */
    private void clearReason() {
      reason_ = getDefaultInstance().getReason();
    }
    /**
     * <code>string reason = 6;</code>
     * @param value The bytes for reason to set.
     */
    private void setReasonBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      reason_ = value.toStringUtf8();
    }

    public static final int ROLLED_BACK_FIELD_NUMBER = 7;
    private boolean rolledBack_;
    /**
     * <code>bool rolled_back = 7;</code>
     * @return The rolledBack.
     */
    @java.lang.Override
    public boolean getRolledBack() {
      return rolledBack_;
    }
    /**
     * <code>bool rolled_back = 7;</code>
     * @param value The rolledBack to set.
     */
    private void setRolledBack(boolean value) {
      rolledBack_ = value;
    }
    /**
     * <code>bool rolled_back = 7;</code>
     */
    private void clearRolledBack() {
      rolledBack_ = false;
    }

    public static final int PREVIOUS_SSID_FIELD_NUMBER = 8;
    private java.lang.String previousSsid_;
    /**
     * <code>string previous_ssid = 8;</code>
     * @return The previousSsid.
     */
    @java.lang.Override
    public java.lang.String getPreviousSsid() {
      return previousSsid_;
    }
    /**
     * <code>string previous_ssid = 8;</code>
     * @return The bytes for previousSsid.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPreviousSsidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(previousSsid_);
    }
    /**
     * <code>string previous_ssid = 8;</code>
     * @param value The previousSsid to set.
     */
    private void setPreviousSsid(
        java.lang.String value) {
      value.getClass();
  
      previousSsid_ = value;
    }
    /**
     * <code>string previous_ssid = 8;</code>
     */
    private void clearPreviousSsid() {
      previousSsid_ = getDefaultInstance().getPreviousSsid();
    }
    /**
     * <code>string previous_ssid = 8;</code>
     * @param value The bytes for previousSsid to set.
     */
    private void setPreviousSsidBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      previousSsid_ = value.toStringUtf8();
    }

    public static final int KIND_FIELD_NUMBER = 9;
    private int kind_;
    /**
     * <code>.allalix.ble.v1.ProfileKind kind = 9;</code>
     * @return The enum numeric value on the wire for kind.
     */
    @java.lang.Override
    public int getKindValue() {
      return kind_;
    }
    /**
     * <code>.allalix.ble.v1.ProfileKind kind = 9;</code>
     * @return The kind.
     */
    @java.lang.Override
    public ProfileKind getKind() {
      ProfileKind result = ProfileKind.forNumber(kind_);
      return result == null ? ProfileKind.UNRECOGNIZED : result;
    }
    /**
     * <code>.allalix.ble.v1.ProfileKind kind = 9;</code>
     * @param value The enum numeric value on the wire for kind to set.
     */
    private void setKindValue(int value) {
        kind_ = value;
    }
    /**
     * <code>.allalix.ble.v1.ProfileKind kind = 9;</code>
     * @param value The kind to set.
     */
    private void setKind(ProfileKind value) {
      kind_ = value.getNumber();
      
    }
    /**
     * <code>.allalix.ble.v1.ProfileKind kind = 9;</code>
     */
    private void clearKind() {
      kind_ = 0;
    }

    public static final int METERED_FIELD_NUMBER = 10;
    private boolean metered_;
    /**
     * <code>bool metered = 10;</code>
     * @return The metered.
     */
    @java.lang.Override
    public boolean getMetered() {
      return metered_;
    }
    /**
     * <code>bool metered = 10;</code>
     * @param value The metered to set.
     */
    private void setMetered(boolean value) {
      metered_ = value;
    }
    /**
     * <code>bool metered = 10;</code>
     */
    private void clearMetered() {
      metered_ = false;
    }

    public static allalix.ble.v1.Ble.WifiStatus parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static allalix.ble.v1.Ble.WifiStatus parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static allalix.ble.v1.Ble.WifiStatus parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static allalix.ble.v1.Ble.WifiStatus parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static allalix.ble.v1.Ble.WifiStatus parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static allalix.ble.v1.Ble.WifiStatus parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static allalix.ble.v1.Ble.WifiStatus parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static allalix.ble.v1.Ble.WifiStatus parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static allalix.ble.v1.Ble.WifiStatus parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static allalix.ble.v1.Ble.WifiStatus parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static allalix.ble.v1.Ble.WifiStatus parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static allalix.ble.v1.Ble.WifiStatus parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(allalix.ble.v1.Ble.WifiStatus prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code allalix.ble.v1.WifiStatus}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          allalix.ble.v1.Ble.WifiStatus, Builder> implements
        // @@protoc_insertion_point(builder_implements:allalix.ble.v1.WifiStatus)
        allalix.ble.v1.Ble.WifiStatusOrBuilder {
      // Construct using allalix.ble.v1.Ble.WifiStatus.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>uint32 request_id = 1;</code>
       * @return The requestId.
       */
      @java.lang.Override
      public int getRequestId() {
        return instance.getRequestId();
      }
      /**
       * <code>uint32 request_id = 1;</code>
       * @param value The requestId to set.
       * @return This builder for chaining.
       */
      public Builder setRequestId(int value) {
        copyOnWrite();
        instance.setRequestId(value);
        return this;
      }
      /**
       * <code>uint32 request_id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearRequestId() {
        copyOnWrite();
        instance.clearRequestId();
        return this;
      }

      /**
       * <code>.allalix.ble.v1.WifiState state = 2;</code>
       * @return The enum numeric value on the wire for state.
       */
      @java.lang.Override
      public int getStateValue() {
        return instance.getStateValue();
      }
      /**
       * <code>.allalix.ble.v1.WifiState state = 2;</code>
       * @param value The enum numeric value on the wire for state to set.
       * @return This builder for chaining.
       */
      public Builder setStateValue(int value) {
        copyOnWrite();
        instance.setStateValue(value);
        return this;
      }
      /**
       * <code>.allalix.ble.v1.WifiState state = 2;</code>
       * @return The state.
       */
      @java.lang.Override
      public WifiState getState() {
        return instance.getState();
      }
      /**
       * <code>.allalix.ble.v1.WifiState state = 2;</code>
       * @param value The state to set.
       * @return This builder for chaining.
       */
      public Builder setState(WifiState value) {
        copyOnWrite();
        instance.setState(value);
        return this;
      }
      /**
       * <code>.allalix.ble.v1.WifiState state = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearState() {
        copyOnWrite();
        instance.clearState();
        return this;
      }

      /**
       * <code>string ssid = 3;</code>
       * @return The ssid.
       */
      @java.lang.Override
      public java.lang.String getSsid() {
        return instance.getSsid();
      }
      /**
       * <code>string ssid = 3;</code>
       * @return The bytes for ssid.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSsidBytes() {
        return instance.getSsidBytes();
      }
      /**
       * <code>string ssid = 3;</code>
       * @param value The ssid to set.
       * @return This builder for chaining.
       */
      public Builder setSsid(
          java.lang.String value) {
        copyOnWrite();
        instance.setSsid(value);
        return this;
      }
      /**
       * <code>string ssid = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearSsid() {
        copyOnWrite();
        instance.clearSsid();
        return this;
      }
      /**
       * <code>string ssid = 3;</code>
       * @param value The bytes for ssid to set.
       * @return This builder for chaining.
       */
      public Builder setSsidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSsidBytes(value);
        return this;
      }

      /**
       * <code>repeated string ipv4 = 4;</code>
       * @return A list containing the ipv4.
       */
      @java.lang.Override
      public java.util.List<java.lang.String>
          getIpv4List() {
        return java.util.Collections.unmodifiableList(
            instance.getIpv4List());
      }
      /**
       * <code>repeated string ipv4 = 4;</code>
       * @return The count of ipv4.
       */
      @java.lang.Override
      public int getIpv4Count() {
        return instance.getIpv4Count();
      }
      /**
       * <code>repeated string ipv4 = 4;</code>
       * @param index The index of the element to return.
       * @return The ipv4 at the given index.
       */
      @java.lang.Override
      public java.lang.String getIpv4(int index) {
        return instance.getIpv4(index);
      }
      /**
       * <code>repeated string ipv4 = 4;</code>
       * @param index The index of the value to return.
       * @return The bytes of the ipv4 at the given index.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getIpv4Bytes(int index) {
        return instance.getIpv4Bytes(index);
      }
      /**
       * <code>repeated string ipv4 = 4;</code>
       * @param index The index to set the value at.
       * @param value The ipv4 to set.
       * @return This builder for chaining.
       */
      public Builder setIpv4(
          int index, java.lang.String value) {
        copyOnWrite();
        instance.setIpv4(index, value);
        return this;
      }
      /**
       * <code>repeated string ipv4 = 4;</code>
       * @param value The ipv4 to add.
       * @return This builder for chaining.
       */
      public Builder addIpv4(
          java.lang.String value) {
        copyOnWrite();
        instance.addIpv4(value);
        return this;
      }
      /**
       * <code>repeated string ipv4 = 4;</code>
       * @param values The ipv4 to add.
       * @return This builder for chaining.
       */
      public Builder addAllIpv4(
          java.lang.Iterable<java.lang.String> values) {
        copyOnWrite();
        instance.addAllIpv4(values);
        return this;
      }
      /**
       * <code>repeated string ipv4 = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearIpv4() {
        copyOnWrite();
        instance.clearIpv4();
        return this;
      }
      /**
       * <code>repeated string ipv4 = 4;</code>
       * @param value The bytes of the ipv4 to add.
       * @return This builder for chaining.
       */
      public Builder addIpv4Bytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.addIpv4Bytes(value);
        return this;
      }

      /**
       * <code>uint32 grpc_port = 5;</code>
       * @return The grpcPort.
       */
      @java.lang.Override
      public int getGrpcPort() {
        return instance.getGrpcPort();
      }
      /**
       * <code>uint32 grpc_port = 5;</code>
       * @param value The grpcPort to set.
       * @return This builder for chaining.
       */
      public Builder setGrpcPort(int value) {
        copyOnWrite();
        instance.setGrpcPort(value);
        return this;
      }
      /**
       * <code>uint32 grpc_port = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearGrpcPort() {
        copyOnWrite();
        instance.clearGrpcPort();
        return this;
      }

      /**
       * <code>string reason = 6;</code>
       * @return The reason.
       */
      @java.lang.Override
      public java.lang.String getReason() {
        return instance.getReason();
      }
      /**
       * <code>string reason = 6;</code>
       * @return The bytes for reason.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getReasonBytes() {
        return instance.getReasonBytes();
      }
      /**
       * <code>string reason = 6;</code>
       * @param value The reason to set.
       * @return This builder for chaining.
       */
      public Builder setReason(
          java.lang.String value) {
        copyOnWrite();
        instance.setReason(value);
        return this;
      }
      /**
       * <code>string reason = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearReason() {
        copyOnWrite();
        instance.clearReason();
        return this;
      }
      /**
       * <code>string reason = 6;</code>
       * @param value The bytes for reason to set.
       * @return This builder for chaining.
       */
      public Builder setReasonBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setReasonBytes(value);
        return this;
      }

      /**
       * <code>bool rolled_back = 7;</code>
       * @return The rolledBack.
       */
      @java.lang.Override
      public boolean getRolledBack() {
        return instance.getRolledBack();
      }
      /**
       * <code>bool rolled_back = 7;</code>
       * @param value The rolledBack to set.
       * @return This builder for chaining.
       */
      public Builder setRolledBack(boolean value) {
        copyOnWrite();
        instance.setRolledBack(value);
        return this;
      }
      /**
       * <code>bool rolled_back = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearRolledBack() {
        copyOnWrite();
        instance.clearRolledBack();
        return this;
      }

      /**
       * <code>string previous_ssid = 8;</code>
       * @return The previousSsid.
       */
      @java.lang.Override
      public java.lang.String getPreviousSsid() {
        return instance.getPreviousSsid();
      }
      /**
       * <code>string previous_ssid = 8;</code>
       * @return The bytes for previousSsid.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getPreviousSsidBytes() {
        return instance.getPreviousSsidBytes();
      }
      /**
       * <code>string previous_ssid = 8;</code>
       * @param value The previousSsid to set.
       * @return This builder for chaining.
       */
      public Builder setPreviousSsid(
          java.lang.String value) {
        copyOnWrite();
        instance.setPreviousSsid(value);
        return this;
      }
      /**
       * <code>string previous_ssid = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearPreviousSsid() {
        copyOnWrite();
        instance.clearPreviousSsid();
        return this;
      }
      /**
       * <code>string previous_ssid = 8;</code>
       * @param value The bytes for previousSsid to set.
       * @return This builder for chaining.
       */
      public Builder setPreviousSsidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPreviousSsidBytes(value);
        return this;
      }

      /**
       * <code>.allalix.ble.v1.ProfileKind kind = 9;</code>
       * @return The enum numeric value on the wire for kind.
       */
      @java.lang.Override
      public int getKindValue() {
        return instance.getKindValue();
      }
      /**
       * <code>.allalix.ble.v1.ProfileKind kind = 9;</code>
       * @param value The enum numeric value on the wire for kind to set.
       * @return This builder for chaining.
       */
      public Builder setKindValue(int value) {
        copyOnWrite();
        instance.setKindValue(value);
        return this;
      }
      /**
       * <code>.allalix.ble.v1.ProfileKind kind = 9;</code>
       * @return The kind.
       */
      @java.lang.Override
      public ProfileKind getKind() {
        return instance.getKind();
      }
      /**
       * <code>.allalix.ble.v1.ProfileKind kind = 9;</code>
       * @param value The kind to set.
       * @return This builder for chaining.
       */
      public Builder setKind(ProfileKind value) {
        copyOnWrite();
        instance.setKind(value);
        return this;
      }
      /**
       * <code>.allalix.ble.v1.ProfileKind kind = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearKind() {
        copyOnWrite();
        instance.clearKind();
        return this;
      }

      /**
       * <code>bool metered = 10;</code>
       * @return The metered.
       */
      @java.lang.Override
      public boolean getMetered() {
        return instance.getMetered();
      }
      /**
       * <code>bool metered = 10;</code>
       * @param value The metered to set.
       * @return This builder for chaining.
       */
      public Builder setMetered(boolean value) {
        copyOnWrite();
        instance.setMetered(value);
        return this;
      }
      /**
       * <code>bool metered = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearMetered() {
        copyOnWrite();
        instance.clearMetered();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:allalix.ble.v1.WifiStatus)
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new allalix.ble.v1.Ble.WifiStatus();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "requestId_",
              "state_",
              "ssid_",
              "ipv4_",
              "grpcPort_",
              "reason_",
              "rolledBack_",
              "previousSsid_",
              "kind_",
              "metered_",
            };
            java.lang.String info =
                "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0001\u0000\u0001\u000b\u0002\f\u0003\u0208" +
                "\u0004\u021a\u0005\u000b\u0006\u0208\u0007\u0007\b\u0208\t\f\n\u0007";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<allalix.ble.v1.Ble.WifiStatus> parser = PARSER;
          if (parser == null) {
            synchronized (allalix.ble.v1.Ble.WifiStatus.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<allalix.ble.v1.Ble.WifiStatus>(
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


    // @@protoc_insertion_point(class_scope:allalix.ble.v1.WifiStatus)
    private static final allalix.ble.v1.Ble.WifiStatus DEFAULT_INSTANCE;
    static {
      WifiStatus defaultInstance = new WifiStatus();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        WifiStatus.class, defaultInstance);
    }

    public static allalix.ble.v1.Ble.WifiStatus getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<allalix.ble.v1.Ble.WifiStatus> PARSER;

    public static com.google.protobuf.Parser<allalix.ble.v1.Ble.WifiStatus> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface WifiScanResultOrBuilder extends
      // @@protoc_insertion_point(interface_extends:allalix.ble.v1.WifiScanResult)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>uint32 request_id = 1;</code>
     * @return The requestId.
     */
    int getRequestId();

    /**
     * <code>repeated .allalix.ble.v1.WifiNetwork networks = 2;</code>
     */
    java.util.List<allalix.ble.v1.Ble.WifiNetwork> 
        getNetworksList();
    /**
     * <code>repeated .allalix.ble.v1.WifiNetwork networks = 2;</code>
     */
    allalix.ble.v1.Ble.WifiNetwork getNetworks(int index);
    /**
     * <code>repeated .allalix.ble.v1.WifiNetwork networks = 2;</code>
     */
    int getNetworksCount();

    /**
     * <code>bool complete = 3;</code>
     * @return The complete.
     */
    boolean getComplete();

    /**
     * <code>string error = 4;</code>
     * @return The error.
     */
    java.lang.String getError();
    /**
     * <code>string error = 4;</code>
     * @return The bytes for error.
     */
    com.google.protobuf.ByteString
        getErrorBytes();
  }
  /**
   * Protobuf type {@code allalix.ble.v1.WifiScanResult}
   */
  public static final class WifiScanResult extends
      com.google.protobuf.GeneratedMessageLite<
          WifiScanResult, WifiScanResult.Builder> implements
      // @@protoc_insertion_point(message_implements:allalix.ble.v1.WifiScanResult)
      WifiScanResultOrBuilder {
    private WifiScanResult() {
      networks_ = emptyProtobufList();
      error_ = "";
    }
    public static final int REQUEST_ID_FIELD_NUMBER = 1;
    private int requestId_;
    /**
     * <code>uint32 request_id = 1;</code>
     * @return The requestId.
     */
    @java.lang.Override
    public int getRequestId() {
      return requestId_;
    }
    /**
     * <code>uint32 request_id = 1;</code>
     * @param value The requestId to set.
     */
    private void setRequestId(int value) {
      requestId_ = value;
    }
    /**
     * <code>uint32 request_id = 1;</code>
     */
    private void clearRequestId() {
      requestId_ = 0;
    }

    public static final int NETWORKS_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<allalix.ble.v1.Ble.WifiNetwork> networks_;
    /**
     * <code>repeated .allalix.ble.v1.WifiNetwork networks = 2;</code>
     */
    @java.lang.Override
    public java.util.List<allalix.ble.v1.Ble.WifiNetwork> getNetworksList() {
      return networks_;
    }
    /**
     * <code>repeated .allalix.ble.v1.WifiNetwork networks = 2;</code>
     */
    public java.util.List<? extends allalix.ble.v1.Ble.WifiNetworkOrBuilder> 
        getNetworksOrBuilderList() {
      return networks_;
    }
    /**
     * <code>repeated .allalix.ble.v1.WifiNetwork networks = 2;</code>
     */
    @java.lang.Override
    public int getNetworksCount() {
      return networks_.size();
    }
    /**
     * <code>repeated .allalix.ble.v1.WifiNetwork networks = 2;</code>
     */
    @java.lang.Override
    public allalix.ble.v1.Ble.WifiNetwork getNetworks(int index) {
      return networks_.get(index);
    }
    /**
     * <code>repeated .allalix.ble.v1.WifiNetwork networks = 2;</code>
     */
    public allalix.ble.v1.Ble.WifiNetworkOrBuilder getNetworksOrBuilder(
        int index) {
      return networks_.get(index);
    }
    private void ensureNetworksIsMutable() {
      com.google.protobuf.Internal.ProtobufList<allalix.ble.v1.Ble.WifiNetwork> tmp = networks_;
      if (!tmp.isModifiable()) {
        networks_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated .allalix.ble.v1.WifiNetwork networks = 2;</code>
     */
    private void setNetworks(
        int index, allalix.ble.v1.Ble.WifiNetwork value) {
      value.getClass();
      ensureNetworksIsMutable();
      networks_.set(index, value);
    }
    /**
     * <code>repeated .allalix.ble.v1.WifiNetwork networks = 2;</code>
     */
    private void addNetworks(allalix.ble.v1.Ble.WifiNetwork value) {
      value.getClass();
      ensureNetworksIsMutable();
      networks_.add(value);
    }
    /**
     * <code>repeated .allalix.ble.v1.WifiNetwork networks = 2;</code>
     */
    private void addNetworks(
        int index, allalix.ble.v1.Ble.WifiNetwork value) {
      value.getClass();
      ensureNetworksIsMutable();
      networks_.add(index, value);
    }
    /**
     * <code>repeated .allalix.ble.v1.WifiNetwork networks = 2;</code>
     */
    private void addAllNetworks(
        java.lang.Iterable<? extends allalix.ble.v1.Ble.WifiNetwork> values) {
      ensureNetworksIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, networks_);
    }
    /**
     * <code>repeated .allalix.ble.v1.WifiNetwork networks = 2;</code>
     */
    private void clearNetworks() {
      networks_ = emptyProtobufList();
    }
    /**
     * <code>repeated .allalix.ble.v1.WifiNetwork networks = 2;</code>
     */
    private void removeNetworks(int index) {
      ensureNetworksIsMutable();
      networks_.remove(index);
    }

    public static final int COMPLETE_FIELD_NUMBER = 3;
    private boolean complete_;
    /**
     * <code>bool complete = 3;</code>
     * @return The complete.
     */
    @java.lang.Override
    public boolean getComplete() {
      return complete_;
    }
    /**
     * <code>bool complete = 3;</code>
     * @param value The complete to set.
     */
    private void setComplete(boolean value) {
      complete_ = value;
    }
    /**
     * <code>bool complete = 3;</code>
     */
    private void clearComplete() {
      complete_ = false;
    }

    public static final int ERROR_FIELD_NUMBER = 4;
    private java.lang.String error_;
    /**
     * <code>string error = 4;</code>
     * @return The error.
     */
    @java.lang.Override
    public java.lang.String getError() {
      return error_;
    }
    /**
     * <code>string error = 4;</code>
     * @return The bytes for error.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getErrorBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(error_);
    }
    /**
     * <code>string error = 4;</code>
     * @param value The error to set.
     */
    private void setError(
        java.lang.String value) {
      value.getClass();
  
      error_ = value;
    }
    /**
     * <code>string error = 4;</code>
     */
    private void clearError() {
      error_ = getDefaultInstance().getError();
    }
    /**
     * <code>string error = 4;</code>
     * @param value The bytes for error to set.
     */
    private void setErrorBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      error_ = value.toStringUtf8();
    }

    public static allalix.ble.v1.Ble.WifiScanResult parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static allalix.ble.v1.Ble.WifiScanResult parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static allalix.ble.v1.Ble.WifiScanResult parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static allalix.ble.v1.Ble.WifiScanResult parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static allalix.ble.v1.Ble.WifiScanResult parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static allalix.ble.v1.Ble.WifiScanResult parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static allalix.ble.v1.Ble.WifiScanResult parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static allalix.ble.v1.Ble.WifiScanResult parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static allalix.ble.v1.Ble.WifiScanResult parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static allalix.ble.v1.Ble.WifiScanResult parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static allalix.ble.v1.Ble.WifiScanResult parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static allalix.ble.v1.Ble.WifiScanResult parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(allalix.ble.v1.Ble.WifiScanResult prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code allalix.ble.v1.WifiScanResult}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          allalix.ble.v1.Ble.WifiScanResult, Builder> implements
        // @@protoc_insertion_point(builder_implements:allalix.ble.v1.WifiScanResult)
        allalix.ble.v1.Ble.WifiScanResultOrBuilder {
      // Construct using allalix.ble.v1.Ble.WifiScanResult.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>uint32 request_id = 1;</code>
       * @return The requestId.
       */
      @java.lang.Override
      public int getRequestId() {
        return instance.getRequestId();
      }
      /**
       * <code>uint32 request_id = 1;</code>
       * @param value The requestId to set.
       * @return This builder for chaining.
       */
      public Builder setRequestId(int value) {
        copyOnWrite();
        instance.setRequestId(value);
        return this;
      }
      /**
       * <code>uint32 request_id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearRequestId() {
        copyOnWrite();
        instance.clearRequestId();
        return this;
      }

      /**
       * <code>repeated .allalix.ble.v1.WifiNetwork networks = 2;</code>
       */
      @java.lang.Override
      public java.util.List<allalix.ble.v1.Ble.WifiNetwork> getNetworksList() {
        return java.util.Collections.unmodifiableList(
            instance.getNetworksList());
      }
      /**
       * <code>repeated .allalix.ble.v1.WifiNetwork networks = 2;</code>
       */
      @java.lang.Override
      public int getNetworksCount() {
        return instance.getNetworksCount();
      }/**
       * <code>repeated .allalix.ble.v1.WifiNetwork networks = 2;</code>
       */
      @java.lang.Override
      public allalix.ble.v1.Ble.WifiNetwork getNetworks(int index) {
        return instance.getNetworks(index);
      }
      /**
       * <code>repeated .allalix.ble.v1.WifiNetwork networks = 2;</code>
       */
      public Builder setNetworks(
          int index, allalix.ble.v1.Ble.WifiNetwork value) {
        copyOnWrite();
        instance.setNetworks(index, value);
        return this;
      }
      /**
       * <code>repeated .allalix.ble.v1.WifiNetwork networks = 2;</code>
       */
      public Builder setNetworks(
          int index, allalix.ble.v1.Ble.WifiNetwork.Builder builderForValue) {
        copyOnWrite();
        instance.setNetworks(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .allalix.ble.v1.WifiNetwork networks = 2;</code>
       */
      public Builder addNetworks(allalix.ble.v1.Ble.WifiNetwork value) {
        copyOnWrite();
        instance.addNetworks(value);
        return this;
      }
      /**
       * <code>repeated .allalix.ble.v1.WifiNetwork networks = 2;</code>
       */
      public Builder addNetworks(
          int index, allalix.ble.v1.Ble.WifiNetwork value) {
        copyOnWrite();
        instance.addNetworks(index, value);
        return this;
      }
      /**
       * <code>repeated .allalix.ble.v1.WifiNetwork networks = 2;</code>
       */
      public Builder addNetworks(
          allalix.ble.v1.Ble.WifiNetwork.Builder builderForValue) {
        copyOnWrite();
        instance.addNetworks(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .allalix.ble.v1.WifiNetwork networks = 2;</code>
       */
      public Builder addNetworks(
          int index, allalix.ble.v1.Ble.WifiNetwork.Builder builderForValue) {
        copyOnWrite();
        instance.addNetworks(index, builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .allalix.ble.v1.WifiNetwork networks = 2;</code>
       */
      public Builder addAllNetworks(
          java.lang.Iterable<? extends allalix.ble.v1.Ble.WifiNetwork> values) {
        copyOnWrite();
        instance.addAllNetworks(values);
        return this;
      }
      /**
       * <code>repeated .allalix.ble.v1.WifiNetwork networks = 2;</code>
       */
      public Builder clearNetworks() {
        copyOnWrite();
        instance.clearNetworks();
        return this;
      }
      /**
       * <code>repeated .allalix.ble.v1.WifiNetwork networks = 2;</code>
       */
      public Builder removeNetworks(int index) {
        copyOnWrite();
        instance.removeNetworks(index);
        return this;
      }

      /**
       * <code>bool complete = 3;</code>
       * @return The complete.
       */
      @java.lang.Override
      public boolean getComplete() {
        return instance.getComplete();
      }
      /**
       * <code>bool complete = 3;</code>
       * @param value The complete to set.
       * @return This builder for chaining.
       */
      public Builder setComplete(boolean value) {
        copyOnWrite();
        instance.setComplete(value);
        return this;
      }
      /**
       * <code>bool complete = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearComplete() {
        copyOnWrite();
        instance.clearComplete();
        return this;
      }

      /**
       * <code>string error = 4;</code>
       * @return The error.
       */
      @java.lang.Override
      public java.lang.String getError() {
        return instance.getError();
      }
      /**
       * <code>string error = 4;</code>
       * @return The bytes for error.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getErrorBytes() {
        return instance.getErrorBytes();
      }
      /**
       * <code>string error = 4;</code>
       * @param value The error to set.
       * @return This builder for chaining.
       */
      public Builder setError(
          java.lang.String value) {
        copyOnWrite();
        instance.setError(value);
        return this;
      }
      /**
       * <code>string error = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearError() {
        copyOnWrite();
        instance.clearError();
        return this;
      }
      /**
       * <code>string error = 4;</code>
       * @param value The bytes for error to set.
       * @return This builder for chaining.
       */
      public Builder setErrorBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setErrorBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:allalix.ble.v1.WifiScanResult)
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new allalix.ble.v1.Ble.WifiScanResult();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "requestId_",
              "networks_",
              allalix.ble.v1.Ble.WifiNetwork.class,
              "complete_",
              "error_",
            };
            java.lang.String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u000b\u0002\u001b" +
                "\u0003\u0007\u0004\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<allalix.ble.v1.Ble.WifiScanResult> parser = PARSER;
          if (parser == null) {
            synchronized (allalix.ble.v1.Ble.WifiScanResult.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<allalix.ble.v1.Ble.WifiScanResult>(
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


    // @@protoc_insertion_point(class_scope:allalix.ble.v1.WifiScanResult)
    private static final allalix.ble.v1.Ble.WifiScanResult DEFAULT_INSTANCE;
    static {
      WifiScanResult defaultInstance = new WifiScanResult();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        WifiScanResult.class, defaultInstance);
    }

    public static allalix.ble.v1.Ble.WifiScanResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<allalix.ble.v1.Ble.WifiScanResult> PARSER;

    public static com.google.protobuf.Parser<allalix.ble.v1.Ble.WifiScanResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface WifiScanRequestOrBuilder extends
      // @@protoc_insertion_point(interface_extends:allalix.ble.v1.WifiScanRequest)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>bool rescan = 1;</code>
     * @return The rescan.
     */
    boolean getRescan();
  }
  /**
   * Protobuf type {@code allalix.ble.v1.WifiScanRequest}
   */
  public static final class WifiScanRequest extends
      com.google.protobuf.GeneratedMessageLite<
          WifiScanRequest, WifiScanRequest.Builder> implements
      // @@protoc_insertion_point(message_implements:allalix.ble.v1.WifiScanRequest)
      WifiScanRequestOrBuilder {
    private WifiScanRequest() {
    }
    public static final int RESCAN_FIELD_NUMBER = 1;
    private boolean rescan_;
    /**
     * <code>bool rescan = 1;</code>
     * @return The rescan.
     */
    @java.lang.Override
    public boolean getRescan() {
      return rescan_;
    }
    /**
     * <code>bool rescan = 1;</code>
     * @param value The rescan to set.
     */
    private void setRescan(boolean value) {
      rescan_ = value;
    }
    /**
     * <code>bool rescan = 1;</code>
     */
    private void clearRescan() {
      rescan_ = false;
    }

    public static allalix.ble.v1.Ble.WifiScanRequest parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static allalix.ble.v1.Ble.WifiScanRequest parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static allalix.ble.v1.Ble.WifiScanRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static allalix.ble.v1.Ble.WifiScanRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static allalix.ble.v1.Ble.WifiScanRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static allalix.ble.v1.Ble.WifiScanRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static allalix.ble.v1.Ble.WifiScanRequest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static allalix.ble.v1.Ble.WifiScanRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static allalix.ble.v1.Ble.WifiScanRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static allalix.ble.v1.Ble.WifiScanRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static allalix.ble.v1.Ble.WifiScanRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static allalix.ble.v1.Ble.WifiScanRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(allalix.ble.v1.Ble.WifiScanRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code allalix.ble.v1.WifiScanRequest}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          allalix.ble.v1.Ble.WifiScanRequest, Builder> implements
        // @@protoc_insertion_point(builder_implements:allalix.ble.v1.WifiScanRequest)
        allalix.ble.v1.Ble.WifiScanRequestOrBuilder {
      // Construct using allalix.ble.v1.Ble.WifiScanRequest.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>bool rescan = 1;</code>
       * @return The rescan.
       */
      @java.lang.Override
      public boolean getRescan() {
        return instance.getRescan();
      }
      /**
       * <code>bool rescan = 1;</code>
       * @param value The rescan to set.
       * @return This builder for chaining.
       */
      public Builder setRescan(boolean value) {
        copyOnWrite();
        instance.setRescan(value);
        return this;
      }
      /**
       * <code>bool rescan = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearRescan() {
        copyOnWrite();
        instance.clearRescan();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:allalix.ble.v1.WifiScanRequest)
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new allalix.ble.v1.Ble.WifiScanRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "rescan_",
            };
            java.lang.String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<allalix.ble.v1.Ble.WifiScanRequest> parser = PARSER;
          if (parser == null) {
            synchronized (allalix.ble.v1.Ble.WifiScanRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<allalix.ble.v1.Ble.WifiScanRequest>(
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


    // @@protoc_insertion_point(class_scope:allalix.ble.v1.WifiScanRequest)
    private static final allalix.ble.v1.Ble.WifiScanRequest DEFAULT_INSTANCE;
    static {
      WifiScanRequest defaultInstance = new WifiScanRequest();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        WifiScanRequest.class, defaultInstance);
    }

    public static allalix.ble.v1.Ble.WifiScanRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<allalix.ble.v1.Ble.WifiScanRequest> PARSER;

    public static com.google.protobuf.Parser<allalix.ble.v1.Ble.WifiScanRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface WifiNetworkOrBuilder extends
      // @@protoc_insertion_point(interface_extends:allalix.ble.v1.WifiNetwork)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string ssid = 1;</code>
     * @return The ssid.
     */
    java.lang.String getSsid();
    /**
     * <code>string ssid = 1;</code>
     * @return The bytes for ssid.
     */
    com.google.protobuf.ByteString
        getSsidBytes();

    /**
     * <code>int32 signal_pct = 2;</code>
     * @return The signalPct.
     */
    int getSignalPct();

    /**
     * <code>.allalix.ble.v1.Security security = 3;</code>
     * @return The enum numeric value on the wire for security.
     */
    int getSecurityValue();
    /**
     * <code>.allalix.ble.v1.Security security = 3;</code>
     * @return The security.
     */
    Security getSecurity();

    /**
     * <code>uint32 freq_mhz = 4;</code>
     * @return The freqMhz.
     */
    int getFreqMhz();

    /**
     * <code>bool known = 5;</code>
     * @return The known.
     */
    boolean getKnown();

    /**
     * <code>bool current = 6;</code>
     * @return The current.
     */
    boolean getCurrent();
  }
  /**
   * Protobuf type {@code allalix.ble.v1.WifiNetwork}
   */
  public static final class WifiNetwork extends
      com.google.protobuf.GeneratedMessageLite<
          WifiNetwork, WifiNetwork.Builder> implements
      // @@protoc_insertion_point(message_implements:allalix.ble.v1.WifiNetwork)
      WifiNetworkOrBuilder {
    private WifiNetwork() {
      ssid_ = "";
    }
    public static final int SSID_FIELD_NUMBER = 1;
    private java.lang.String ssid_;
    /**
     * <code>string ssid = 1;</code>
     * @return The ssid.
     */
    @java.lang.Override
    public java.lang.String getSsid() {
      return ssid_;
    }
    /**
     * <code>string ssid = 1;</code>
     * @return The bytes for ssid.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSsidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(ssid_);
    }
    /**
     * <code>string ssid = 1;</code>
     * @param value The ssid to set.
     */
    private void setSsid(
        java.lang.String value) {
      value.getClass();
  
      ssid_ = value;
    }
    /**
     * <code>string ssid = 1;</code>
     */
    private void clearSsid() {
      ssid_ = getDefaultInstance().getSsid();
    }
    /**
     * <code>string ssid = 1;</code>
     * @param value The bytes for ssid to set.
     */
    private void setSsidBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      ssid_ = value.toStringUtf8();
    }

    public static final int SIGNAL_PCT_FIELD_NUMBER = 2;
    private int signalPct_;
    /**
     * <code>int32 signal_pct = 2;</code>
     * @return The signalPct.
     */
    @java.lang.Override
    public int getSignalPct() {
      return signalPct_;
    }
    /**
     * <code>int32 signal_pct = 2;</code>
     * @param value The signalPct to set.
     */
    private void setSignalPct(int value) {
      signalPct_ = value;
    }
    /**
     * <code>int32 signal_pct = 2;</code>
     */
    private void clearSignalPct() {
      signalPct_ = 0;
    }

    public static final int SECURITY_FIELD_NUMBER = 3;
    private int security_;
    /**
     * <code>.allalix.ble.v1.Security security = 3;</code>
     * @return The enum numeric value on the wire for security.
     */
    @java.lang.Override
    public int getSecurityValue() {
      return security_;
    }
    /**
     * <code>.allalix.ble.v1.Security security = 3;</code>
     * @return The security.
     */
    @java.lang.Override
    public Security getSecurity() {
      Security result = Security.forNumber(security_);
      return result == null ? Security.UNRECOGNIZED : result;
    }
    /**
     * <code>.allalix.ble.v1.Security security = 3;</code>
     * @param value The enum numeric value on the wire for security to set.
     */
    private void setSecurityValue(int value) {
        security_ = value;
    }
    /**
     * <code>.allalix.ble.v1.Security security = 3;</code>
     * @param value The security to set.
     */
    private void setSecurity(Security value) {
      security_ = value.getNumber();
      
    }
    /**
     * <code>.allalix.ble.v1.Security security = 3;</code>
     */
    private void clearSecurity() {
      security_ = 0;
    }

    public static final int FREQ_MHZ_FIELD_NUMBER = 4;
    private int freqMhz_;
    /**
     * <code>uint32 freq_mhz = 4;</code>
     * @return The freqMhz.
     */
    @java.lang.Override
    public int getFreqMhz() {
      return freqMhz_;
    }
    /**
     * <code>uint32 freq_mhz = 4;</code>
     * @param value The freqMhz to set.
     */
    private void setFreqMhz(int value) {
      freqMhz_ = value;
    }
    /**
     * <code>uint32 freq_mhz = 4;</code>
     */
    private void clearFreqMhz() {
      freqMhz_ = 0;
    }

    public static final int KNOWN_FIELD_NUMBER = 5;
    private boolean known_;
    /**
     * <code>bool known = 5;</code>
     * @return The known.
     */
    @java.lang.Override
    public boolean getKnown() {
      return known_;
    }
    /**
     * <code>bool known = 5;</code>
     * @param value The known to set.
     */
    private void setKnown(boolean value) {
      known_ = value;
    }
    /**
     * <code>bool known = 5;</code>
     */
    private void clearKnown() {
      known_ = false;
    }

    public static final int CURRENT_FIELD_NUMBER = 6;
    private boolean current_;
    /**
     * <code>bool current = 6;</code>
     * @return The current.
     */
    @java.lang.Override
    public boolean getCurrent() {
      return current_;
    }
    /**
     * <code>bool current = 6;</code>
     * @param value The current to set.
     */
    private void setCurrent(boolean value) {
      current_ = value;
    }
    /**
     * <code>bool current = 6;</code>
     */
    private void clearCurrent() {
      current_ = false;
    }

    public static allalix.ble.v1.Ble.WifiNetwork parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static allalix.ble.v1.Ble.WifiNetwork parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static allalix.ble.v1.Ble.WifiNetwork parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static allalix.ble.v1.Ble.WifiNetwork parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static allalix.ble.v1.Ble.WifiNetwork parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static allalix.ble.v1.Ble.WifiNetwork parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static allalix.ble.v1.Ble.WifiNetwork parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static allalix.ble.v1.Ble.WifiNetwork parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static allalix.ble.v1.Ble.WifiNetwork parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static allalix.ble.v1.Ble.WifiNetwork parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static allalix.ble.v1.Ble.WifiNetwork parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static allalix.ble.v1.Ble.WifiNetwork parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(allalix.ble.v1.Ble.WifiNetwork prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code allalix.ble.v1.WifiNetwork}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          allalix.ble.v1.Ble.WifiNetwork, Builder> implements
        // @@protoc_insertion_point(builder_implements:allalix.ble.v1.WifiNetwork)
        allalix.ble.v1.Ble.WifiNetworkOrBuilder {
      // Construct using allalix.ble.v1.Ble.WifiNetwork.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string ssid = 1;</code>
       * @return The ssid.
       */
      @java.lang.Override
      public java.lang.String getSsid() {
        return instance.getSsid();
      }
      /**
       * <code>string ssid = 1;</code>
       * @return The bytes for ssid.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSsidBytes() {
        return instance.getSsidBytes();
      }
      /**
       * <code>string ssid = 1;</code>
       * @param value The ssid to set.
       * @return This builder for chaining.
       */
      public Builder setSsid(
          java.lang.String value) {
        copyOnWrite();
        instance.setSsid(value);
        return this;
      }
      /**
       * <code>string ssid = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearSsid() {
        copyOnWrite();
        instance.clearSsid();
        return this;
      }
      /**
       * <code>string ssid = 1;</code>
       * @param value The bytes for ssid to set.
       * @return This builder for chaining.
       */
      public Builder setSsidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSsidBytes(value);
        return this;
      }

      /**
       * <code>int32 signal_pct = 2;</code>
       * @return The signalPct.
       */
      @java.lang.Override
      public int getSignalPct() {
        return instance.getSignalPct();
      }
      /**
       * <code>int32 signal_pct = 2;</code>
       * @param value The signalPct to set.
       * @return This builder for chaining.
       */
      public Builder setSignalPct(int value) {
        copyOnWrite();
        instance.setSignalPct(value);
        return this;
      }
      /**
       * <code>int32 signal_pct = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearSignalPct() {
        copyOnWrite();
        instance.clearSignalPct();
        return this;
      }

      /**
       * <code>.allalix.ble.v1.Security security = 3;</code>
       * @return The enum numeric value on the wire for security.
       */
      @java.lang.Override
      public int getSecurityValue() {
        return instance.getSecurityValue();
      }
      /**
       * <code>.allalix.ble.v1.Security security = 3;</code>
       * @param value The enum numeric value on the wire for security to set.
       * @return This builder for chaining.
       */
      public Builder setSecurityValue(int value) {
        copyOnWrite();
        instance.setSecurityValue(value);
        return this;
      }
      /**
       * <code>.allalix.ble.v1.Security security = 3;</code>
       * @return The security.
       */
      @java.lang.Override
      public Security getSecurity() {
        return instance.getSecurity();
      }
      /**
       * <code>.allalix.ble.v1.Security security = 3;</code>
       * @param value The security to set.
       * @return This builder for chaining.
       */
      public Builder setSecurity(Security value) {
        copyOnWrite();
        instance.setSecurity(value);
        return this;
      }
      /**
       * <code>.allalix.ble.v1.Security security = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearSecurity() {
        copyOnWrite();
        instance.clearSecurity();
        return this;
      }

      /**
       * <code>uint32 freq_mhz = 4;</code>
       * @return The freqMhz.
       */
      @java.lang.Override
      public int getFreqMhz() {
        return instance.getFreqMhz();
      }
      /**
       * <code>uint32 freq_mhz = 4;</code>
       * @param value The freqMhz to set.
       * @return This builder for chaining.
       */
      public Builder setFreqMhz(int value) {
        copyOnWrite();
        instance.setFreqMhz(value);
        return this;
      }
      /**
       * <code>uint32 freq_mhz = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearFreqMhz() {
        copyOnWrite();
        instance.clearFreqMhz();
        return this;
      }

      /**
       * <code>bool known = 5;</code>
       * @return The known.
       */
      @java.lang.Override
      public boolean getKnown() {
        return instance.getKnown();
      }
      /**
       * <code>bool known = 5;</code>
       * @param value The known to set.
       * @return This builder for chaining.
       */
      public Builder setKnown(boolean value) {
        copyOnWrite();
        instance.setKnown(value);
        return this;
      }
      /**
       * <code>bool known = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearKnown() {
        copyOnWrite();
        instance.clearKnown();
        return this;
      }

      /**
       * <code>bool current = 6;</code>
       * @return The current.
       */
      @java.lang.Override
      public boolean getCurrent() {
        return instance.getCurrent();
      }
      /**
       * <code>bool current = 6;</code>
       * @param value The current to set.
       * @return This builder for chaining.
       */
      public Builder setCurrent(boolean value) {
        copyOnWrite();
        instance.setCurrent(value);
        return this;
      }
      /**
       * <code>bool current = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearCurrent() {
        copyOnWrite();
        instance.clearCurrent();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:allalix.ble.v1.WifiNetwork)
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new allalix.ble.v1.Ble.WifiNetwork();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "ssid_",
              "signalPct_",
              "security_",
              "freqMhz_",
              "known_",
              "current_",
            };
            java.lang.String info =
                "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0004" +
                "\u0003\f\u0004\u000b\u0005\u0007\u0006\u0007";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<allalix.ble.v1.Ble.WifiNetwork> parser = PARSER;
          if (parser == null) {
            synchronized (allalix.ble.v1.Ble.WifiNetwork.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<allalix.ble.v1.Ble.WifiNetwork>(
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


    // @@protoc_insertion_point(class_scope:allalix.ble.v1.WifiNetwork)
    private static final allalix.ble.v1.Ble.WifiNetwork DEFAULT_INSTANCE;
    static {
      WifiNetwork defaultInstance = new WifiNetwork();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        WifiNetwork.class, defaultInstance);
    }

    public static allalix.ble.v1.Ble.WifiNetwork getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<allalix.ble.v1.Ble.WifiNetwork> PARSER;

    public static com.google.protobuf.Parser<allalix.ble.v1.Ble.WifiNetwork> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface WifiConfigOrBuilder extends
      // @@protoc_insertion_point(interface_extends:allalix.ble.v1.WifiConfig)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string ssid = 1;</code>
     * @return The ssid.
     */
    java.lang.String getSsid();
    /**
     * <code>string ssid = 1;</code>
     * @return The bytes for ssid.
     */
    com.google.protobuf.ByteString
        getSsidBytes();

    /**
     * <code>string psk = 2;</code>
     * @return The psk.
     */
    java.lang.String getPsk();
    /**
     * <code>string psk = 2;</code>
     * @return The bytes for psk.
     */
    com.google.protobuf.ByteString
        getPskBytes();

    /**
     * <code>bool hidden = 3;</code>
     * @return The hidden.
     */
    boolean getHidden();

    /**
     * <code>uint32 priority = 4;</code>
     * @return The priority.
     */
    int getPriority();

    /**
     * <code>.allalix.ble.v1.ProfileKind kind = 5;</code>
     * @return The enum numeric value on the wire for kind.
     */
    int getKindValue();
    /**
     * <code>.allalix.ble.v1.ProfileKind kind = 5;</code>
     * @return The kind.
     */
    ProfileKind getKind();
  }
  /**
   * Protobuf type {@code allalix.ble.v1.WifiConfig}
   */
  public static final class WifiConfig extends
      com.google.protobuf.GeneratedMessageLite<
          WifiConfig, WifiConfig.Builder> implements
      // @@protoc_insertion_point(message_implements:allalix.ble.v1.WifiConfig)
      WifiConfigOrBuilder {
    private WifiConfig() {
      ssid_ = "";
      psk_ = "";
    }
    public static final int SSID_FIELD_NUMBER = 1;
    private java.lang.String ssid_;
    /**
     * <code>string ssid = 1;</code>
     * @return The ssid.
     */
    @java.lang.Override
    public java.lang.String getSsid() {
      return ssid_;
    }
    /**
     * <code>string ssid = 1;</code>
     * @return The bytes for ssid.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSsidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(ssid_);
    }
    /**
     * <code>string ssid = 1;</code>
     * @param value The ssid to set.
     */
    private void setSsid(
        java.lang.String value) {
      value.getClass();
  
      ssid_ = value;
    }
    /**
     * <code>string ssid = 1;</code>
     */
    private void clearSsid() {
      ssid_ = getDefaultInstance().getSsid();
    }
    /**
     * <code>string ssid = 1;</code>
     * @param value The bytes for ssid to set.
     */
    private void setSsidBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      ssid_ = value.toStringUtf8();
    }

    public static final int PSK_FIELD_NUMBER = 2;
    private java.lang.String psk_;
    /**
     * <code>string psk = 2;</code>
     * @return The psk.
     */
    @java.lang.Override
    public java.lang.String getPsk() {
      return psk_;
    }
    /**
     * <code>string psk = 2;</code>
     * @return The bytes for psk.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPskBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(psk_);
    }
    /**
     * <code>string psk = 2;</code>
     * @param value The psk to set.
     */
    private void setPsk(
        java.lang.String value) {
      value.getClass();
  
      psk_ = value;
    }
    /**
     * <code>string psk = 2;</code>
     */
    private void clearPsk() {
      psk_ = getDefaultInstance().getPsk();
    }
    /**
     * <code>string psk = 2;</code>
     * @param value The bytes for psk to set.
     */
    private void setPskBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      psk_ = value.toStringUtf8();
    }

    public static final int HIDDEN_FIELD_NUMBER = 3;
    private boolean hidden_;
    /**
     * <code>bool hidden = 3;</code>
     * @return The hidden.
     */
    @java.lang.Override
    public boolean getHidden() {
      return hidden_;
    }
    /**
     * <code>bool hidden = 3;</code>
     * @param value The hidden to set.
     */
    private void setHidden(boolean value) {
      hidden_ = value;
    }
    /**
     * <code>bool hidden = 3;</code>
     */
    private void clearHidden() {
      hidden_ = false;
    }

    public static final int PRIORITY_FIELD_NUMBER = 4;
    private int priority_;
    /**
     * <code>uint32 priority = 4;</code>
     * @return The priority.
     */
    @java.lang.Override
    public int getPriority() {
      return priority_;
    }
    /**
     * <code>uint32 priority = 4;</code>
     * @param value The priority to set.
     */
    private void setPriority(int value) {
      priority_ = value;
    }
    /**
     * <code>uint32 priority = 4;</code>
     */
    private void clearPriority() {
      priority_ = 0;
    }

    public static final int KIND_FIELD_NUMBER = 5;
    private int kind_;
    /**
     * <code>.allalix.ble.v1.ProfileKind kind = 5;</code>
     * @return The enum numeric value on the wire for kind.
     */
    @java.lang.Override
    public int getKindValue() {
      return kind_;
    }
    /**
     * <code>.allalix.ble.v1.ProfileKind kind = 5;</code>
     * @return The kind.
     */
    @java.lang.Override
    public ProfileKind getKind() {
      ProfileKind result = ProfileKind.forNumber(kind_);
      return result == null ? ProfileKind.UNRECOGNIZED : result;
    }
    /**
     * <code>.allalix.ble.v1.ProfileKind kind = 5;</code>
     * @param value The enum numeric value on the wire for kind to set.
     */
    private void setKindValue(int value) {
        kind_ = value;
    }
    /**
     * <code>.allalix.ble.v1.ProfileKind kind = 5;</code>
     * @param value The kind to set.
     */
    private void setKind(ProfileKind value) {
      kind_ = value.getNumber();
      
    }
    /**
     * <code>.allalix.ble.v1.ProfileKind kind = 5;</code>
     */
    private void clearKind() {
      kind_ = 0;
    }

    public static allalix.ble.v1.Ble.WifiConfig parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static allalix.ble.v1.Ble.WifiConfig parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static allalix.ble.v1.Ble.WifiConfig parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static allalix.ble.v1.Ble.WifiConfig parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static allalix.ble.v1.Ble.WifiConfig parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static allalix.ble.v1.Ble.WifiConfig parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static allalix.ble.v1.Ble.WifiConfig parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static allalix.ble.v1.Ble.WifiConfig parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static allalix.ble.v1.Ble.WifiConfig parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static allalix.ble.v1.Ble.WifiConfig parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static allalix.ble.v1.Ble.WifiConfig parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static allalix.ble.v1.Ble.WifiConfig parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(allalix.ble.v1.Ble.WifiConfig prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code allalix.ble.v1.WifiConfig}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          allalix.ble.v1.Ble.WifiConfig, Builder> implements
        // @@protoc_insertion_point(builder_implements:allalix.ble.v1.WifiConfig)
        allalix.ble.v1.Ble.WifiConfigOrBuilder {
      // Construct using allalix.ble.v1.Ble.WifiConfig.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string ssid = 1;</code>
       * @return The ssid.
       */
      @java.lang.Override
      public java.lang.String getSsid() {
        return instance.getSsid();
      }
      /**
       * <code>string ssid = 1;</code>
       * @return The bytes for ssid.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSsidBytes() {
        return instance.getSsidBytes();
      }
      /**
       * <code>string ssid = 1;</code>
       * @param value The ssid to set.
       * @return This builder for chaining.
       */
      public Builder setSsid(
          java.lang.String value) {
        copyOnWrite();
        instance.setSsid(value);
        return this;
      }
      /**
       * <code>string ssid = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearSsid() {
        copyOnWrite();
        instance.clearSsid();
        return this;
      }
      /**
       * <code>string ssid = 1;</code>
       * @param value The bytes for ssid to set.
       * @return This builder for chaining.
       */
      public Builder setSsidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSsidBytes(value);
        return this;
      }

      /**
       * <code>string psk = 2;</code>
       * @return The psk.
       */
      @java.lang.Override
      public java.lang.String getPsk() {
        return instance.getPsk();
      }
      /**
       * <code>string psk = 2;</code>
       * @return The bytes for psk.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getPskBytes() {
        return instance.getPskBytes();
      }
      /**
       * <code>string psk = 2;</code>
       * @param value The psk to set.
       * @return This builder for chaining.
       */
      public Builder setPsk(
          java.lang.String value) {
        copyOnWrite();
        instance.setPsk(value);
        return this;
      }
      /**
       * <code>string psk = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearPsk() {
        copyOnWrite();
        instance.clearPsk();
        return this;
      }
      /**
       * <code>string psk = 2;</code>
       * @param value The bytes for psk to set.
       * @return This builder for chaining.
       */
      public Builder setPskBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPskBytes(value);
        return this;
      }

      /**
       * <code>bool hidden = 3;</code>
       * @return The hidden.
       */
      @java.lang.Override
      public boolean getHidden() {
        return instance.getHidden();
      }
      /**
       * <code>bool hidden = 3;</code>
       * @param value The hidden to set.
       * @return This builder for chaining.
       */
      public Builder setHidden(boolean value) {
        copyOnWrite();
        instance.setHidden(value);
        return this;
      }
      /**
       * <code>bool hidden = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearHidden() {
        copyOnWrite();
        instance.clearHidden();
        return this;
      }

      /**
       * <code>uint32 priority = 4;</code>
       * @return The priority.
       */
      @java.lang.Override
      public int getPriority() {
        return instance.getPriority();
      }
      /**
       * <code>uint32 priority = 4;</code>
       * @param value The priority to set.
       * @return This builder for chaining.
       */
      public Builder setPriority(int value) {
        copyOnWrite();
        instance.setPriority(value);
        return this;
      }
      /**
       * <code>uint32 priority = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearPriority() {
        copyOnWrite();
        instance.clearPriority();
        return this;
      }

      /**
       * <code>.allalix.ble.v1.ProfileKind kind = 5;</code>
       * @return The enum numeric value on the wire for kind.
       */
      @java.lang.Override
      public int getKindValue() {
        return instance.getKindValue();
      }
      /**
       * <code>.allalix.ble.v1.ProfileKind kind = 5;</code>
       * @param value The enum numeric value on the wire for kind to set.
       * @return This builder for chaining.
       */
      public Builder setKindValue(int value) {
        copyOnWrite();
        instance.setKindValue(value);
        return this;
      }
      /**
       * <code>.allalix.ble.v1.ProfileKind kind = 5;</code>
       * @return The kind.
       */
      @java.lang.Override
      public ProfileKind getKind() {
        return instance.getKind();
      }
      /**
       * <code>.allalix.ble.v1.ProfileKind kind = 5;</code>
       * @param value The kind to set.
       * @return This builder for chaining.
       */
      public Builder setKind(ProfileKind value) {
        copyOnWrite();
        instance.setKind(value);
        return this;
      }
      /**
       * <code>.allalix.ble.v1.ProfileKind kind = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearKind() {
        copyOnWrite();
        instance.clearKind();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:allalix.ble.v1.WifiConfig)
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new allalix.ble.v1.Ble.WifiConfig();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "ssid_",
              "psk_",
              "hidden_",
              "priority_",
              "kind_",
            };
            java.lang.String info =
                "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                "\u0003\u0007\u0004\u000b\u0005\f";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<allalix.ble.v1.Ble.WifiConfig> parser = PARSER;
          if (parser == null) {
            synchronized (allalix.ble.v1.Ble.WifiConfig.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<allalix.ble.v1.Ble.WifiConfig>(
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


    // @@protoc_insertion_point(class_scope:allalix.ble.v1.WifiConfig)
    private static final allalix.ble.v1.Ble.WifiConfig DEFAULT_INSTANCE;
    static {
      WifiConfig defaultInstance = new WifiConfig();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        WifiConfig.class, defaultInstance);
    }

    public static allalix.ble.v1.Ble.WifiConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<allalix.ble.v1.Ble.WifiConfig> PARSER;

    public static com.google.protobuf.Parser<allalix.ble.v1.Ble.WifiConfig> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
