/*
 * Exposes member operations in the shared model by converting to and from the Dcp model around
 * each remote data source call. Reads convert what comes back, creates convert in both directions,
 * and update converts only the member it sends. Update and remove hand back the remote Completable
 * untouched. Nothing is cached, so every call goes straight to the remote source.
 */
package com.zensavo.moduser.api.member.repository

import com.zensavo.moduser.api.member.repository.datasource.remote.MemberRemoteDataSource
import com.zensavo.moduser.api.member.repository.model.dcpmodel.DcpHouseHoldMember
import com.zensavo.moduser.api.member.repository.model.mapper.toDcpModel
import com.zensavo.moduser.api.member.repository.model.mapper.toSharedModel
import com.zensavo.moduser.api.member.repository.model.sharedmodel.Member
import io.reactivex.Completable
import io.reactivex.Single

class MemberRepositoryImpl(private val remoteDataSource: MemberRemoteDataSource) : MemberRepository {

    override fun getMember(memberId: String): Single<Member> {
        return remoteDataSource.getMember(memberId).map { it.toSharedModel() }
    }

    override fun getAllMembers(householdId: String): Single<List<Member>> {
        // The outer map acts on the Single and the inner map converts each member of the list.
        return remoteDataSource.getAllMembers(householdId).map { it.map(DcpHouseHoldMember::toSharedModel) }
    }

    /**
     * The returned list is the converted server response, not the members passed in, and
     * onlyCreated is forwarded unchanged.
     */
    override fun createMember(householdId: String, members: List<Member>, onlyCreated: Boolean): Single<List<Member>> {
        return remoteDataSource.createMember(householdId, members.map { it.toDcpModel() }, onlyCreated)
                .map { it.map(DcpHouseHoldMember::toSharedModel) }
    }

    override fun updateMember(member: Member): Completable {
        return remoteDataSource.updateMember(member.toDcpModel())
    }

    override fun removeMember(houseHoldId: String, memberId: String): Completable {
        return remoteDataSource.removeMember(houseHoldId, memberId)
    }
}
