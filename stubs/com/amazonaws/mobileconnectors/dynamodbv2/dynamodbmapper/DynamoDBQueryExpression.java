// Stand-in for the AWS DynamoDB mapper (aws-android-sdk-ddb-mapper, not served here): a query by hash key, given as an object whose hash key is set.
package com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper;

public class DynamoDBQueryExpression<T> {
    private T hashKeyValues;

    public DynamoDBQueryExpression<T> withHashKeyValues(T hashKeyObject) {
        this.hashKeyValues = hashKeyObject;
        return this;
    }

    public T getHashKeyValues() { return hashKeyValues; }
}
