/*
 * Maps between UserTypeModel and UserTypeLocalEntity by copying customerNo, userType and
 * updateDate unchanged, with no checks or defaults.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.data.model.UserTypeLocalEntity

/**
 * 모델(UserTypeModel) ↔ 엔티티(UserTypeLocalEntity) 매퍼.
 */
fun toLocalEntity(model: UserTypeModel): UserTypeLocalEntity {
    return UserTypeLocalEntity(
        customerNo = model.customerNo,
        userType = model.userType,
        updateDate = model.updateDate,
    )
}

/**
 * Reverse of toLocalEntity: the same three fields are copied back unchanged.
 */
fun toModel(entity: UserTypeLocalEntity): UserTypeModel {
    return UserTypeModel(
        customerNo = entity.customerNo,
        userType = entity.userType,
        updateDate = entity.updateDate,
    )
}
