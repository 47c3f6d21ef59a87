/*
 * Copies the seven fields of a CachedAccount into a new AccountEntity, passed in the order id,
 * userId, username, fullName, profilePicUrl, extraInfo, positionInList.
 */
package com.dralavia.storysaver.local.mapper;

import com.dralavia.storysaver.cache.model.CachedAccount;
import com.dralavia.storysaver.entity.AccountEntity;

public final class AccountEntityMapper
{
	public AccountEntity toAccountEntity(CachedAccount type)
	{
		return new AccountEntity(type.getId(), type.getUserId(), type.getUsername(), type.getFullName(), type.getProfilePicUrl(), type.getExtraInfo(), type.getPositionInList());
	}
}
