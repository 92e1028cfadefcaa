/*
 * Carries either a bare user id or an id together with name, mobile, sex, email and image in the
 * payload.
 */
package com.renraren.investmentmanager.params;

public class UserInfoParams extends BaseParams<UserInfoParams.DataBean>{

    public UserInfoParams(long userId){
        data =new DataBean(userId);
    }
    public UserInfoParams(long id,String name,String mobile,int sex,String email,String userImg){
        data = new DataBean(id,name,mobile,sex,email,userImg);
    }

    public static class DataBean{
        public long id;
        public String name;
        public int sex;
        public String mobile;
        public String email;
        public String userImg;

        /**
         * Only id is set here; the strings stay null and sex stays 0.
         */
        public DataBean(long userId){
            this.id =userId;
        }

        /**
         * The parameters put mobile before sex while the fields declare sex first. Each value is
         * assigned by name, so the difference is harmless.
         */
        public DataBean(long id,String name,String mobile,int sex,String email,String userImg){
            this.id =id;
            this.name =name;
            this.sex =sex;
            this.mobile =mobile;
            this.email =email;
            this.userImg =userImg;
        }
    }
 }
