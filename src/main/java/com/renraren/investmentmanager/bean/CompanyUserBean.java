package com.renraren.investmentmanager.bean;

import java.io.Serializable;

/**
 * There is no serialVersionUID, so the serialized form is tied to the current field list.
 */
public class CompanyUserBean implements Serializable{

    public int id;
    public String userId;  //个人userId
    public int createBy; //创建人
    public String createTime; //创建时间
    public int updateBy;//修改人
    public String updateTime;//修改时间
    public String remarks;//备注
    public int delFlag;// 是否删除
    public String name;
    public String uid;  // 公司uid
    public String ids;
    public String userIds;//跟进人
    public String deptIds; //部门ID
    public String abbreviation;  //  描述： 简称
    public String industryOne; //   描述： 所属行业
    public String industryTwo; //   描述： 所属二级行业
    public String telephone;  // 公司电话
    public String postcode; //  描述： 邮政编码
    public String fax;  //   描述： 传   真
    public String email; //  描述： E-mail
    public String website; //描述： 网站
    public String address; //描述： 注册地址

    public String createByName;

    public String foundingTime;//  描述： 成立时间
    public String business;// 描述： 经营范围
    public String introduction;// 描述： 公司简介
    public String legalPerson; // 法人
    public int principal;
    public String principalName; // 部门主管名
    public String registeredCapital; // 注册资本
    /**
     * A missing type reads 0, which is none of the listed codes 1 to 3. A missing ipo or infoTrace
     * reads 0, which means "no".
     */
    public int type; //描述： 类型  1 上市公司，2 新三板挂牌企业, 3 拟上市企业
    public String typeName; //描述： 类型
    public int ipo; //描述：  0 否，1 是
    public String ipoName; //描述： Ipo
    public String ipoTime;
    public String highLightName;//公司名称高亮
    public int infoTrace; // 描述  0否 1是 财采跟踪（按照枚举值存储）
    public String infoTraceName;
    public String deptIdName;
    public int status;
    public String statusName;

}
