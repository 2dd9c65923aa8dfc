// Stand-in for the AWS DynamoDB mapper (aws-android-sdk-ddb-mapper, not served here): read settings (all reads here are consistent).
package com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper;

/**
 * Only reads are kept; the SDK's config also sets save behavior.
 */
public class DynamoDBMapperConfig {
    private final ConsistentReads consistentReads;

    public DynamoDBMapperConfig(ConsistentReads consistentReads) { this.consistentReads = consistentReads; }

    public ConsistentReads getConsistentReads() { return consistentReads; }

    public enum ConsistentReads {
        CONSISTENT,
        EVENTUAL
    }
}
