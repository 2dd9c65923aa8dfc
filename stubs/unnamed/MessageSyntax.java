// Stands in for protobuf's renamed ProtoSyntax, which MessageInfoProvider reports.
package unnamed;

public enum MessageSyntax {
    PROTO2,
    PROTO3
}
