// Stand-in for the AWS DynamoDB mapper (aws-android-sdk-ddb-mapper, not served here): turns a member into the string stored for it.
package com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper;

public interface DynamoDBMarshaller<T extends Object> {
    String marshall(T getterReturnResult);

    T unmarshall(Class<T> clazz, String obj);
}
