/*
 * Binds the Cognito credentials provider to Dagger by reading it, unscoped, from the injected
 * AwsWrapper on each injection.
 */
package com.zensavo.modiot.internal.di

import com.amazonaws.auth.CognitoCredentialsProvider
import com.zensavo.modiot.internal.aws.AwsWrapper
import dagger.Module
import dagger.Provides

@Module
class AwsModule {

    @Provides
    fun provideCredentials(awsWrapper: AwsWrapper): CognitoCredentialsProvider =
        awsWrapper.cognitoCredentialProvider
}
