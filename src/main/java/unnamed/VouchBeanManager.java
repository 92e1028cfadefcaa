/*
 * Reads and writes VouchBean records through a lazily created singleton, which takes the DAO from
 * DatabaseManager's session on every call. A record with a null id is treated as new and inserted;
 * any other record is updated. Lookups return all records ordered by Order, keyed by path or by
 * name, or a single record by name.
 */
package unnamed;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.bean.VouchBean;
import com.renraren.investmentmanager.bean.VouchBeanDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VouchBeanManager {

    private VouchBeanManager() {
    }

    private volatile static VouchBeanManager instance;

    public static VouchBeanManager getInstance() {
        if (instance == null) {
            synchronized (VouchBeanManager.class) {
                if (instance == null) {
                    instance = new VouchBeanManager();
                }
            }
        }
        return instance;
    }


    private static VouchBeanDao getVouchDao() {
        return DatabaseManager.getInstance().getSession().getVouchBeanDao();
    }

    /**
     * 删除给定的证书数据
     */
    public void deleteVouchBeans(List<VouchBean> vouchBeans) {
        try {
            // Deletes the given records in one transaction; failures are logged rather than
            // thrown, so callers cannot tell whether anything was removed.
            getVouchDao().deleteInTx(vouchBeans);
        } catch (Exception e) {
            LogUtils.e("deleteVouchBeans", e);
        }
    }

    /**
     * 插入或更新证书，并记录时间
     */
    public void insertOrUpdateVouchBean(VouchBean vouchBean) {
        // A single timestamp is taken, so a new record's create and update times are equal, while
        // an existing record keeps its create time.
        long time = System.currentTimeMillis();
        if (vouchBean.id == null) {
            vouchBean.setCreateTime(time);
            vouchBean.setUpdateTime(time);
            getVouchDao().insert(vouchBean);
        } else {
            vouchBean.setUpdateTime(time);
            getVouchDao().update(vouchBean);
        }
    }

    /**
     * 查询所有证书，按 Order 排序
     */
    public List<VouchBean> selectAllVouchBean() {
        return getVouchDao().queryBuilder().orderAsc(VouchBeanDao.Properties.Order).list();
    }

    /**
     * 查询所有证书，以路径为键
     */
    public Map<String, VouchBean> selectAllVouchBeanAsMap() {
        List<VouchBean> list = getVouchDao().queryBuilder().orderAsc(VouchBeanDao.Properties.Order).list();

        // Records sharing a path collapse into one entry; because rows arrive in ascending Order,
        // the one with the highest Order is kept.
        Map<String, VouchBean> map = new HashMap<>(list.size());
        for (VouchBean bean : list) {
            map.put(bean.getPath(), bean);
        }
        return map;
    }

    public Map<String, VouchBean> selectAllVouchBeanAsMapByName() {
        // Unlike the path map, no ordering is applied here, so when names repeat, which record is
        // kept depends on the order the database returns rows.
        List<VouchBean> list = getVouchDao().queryBuilder().list();

        Map<String, VouchBean> map = new HashMap<>(list.size());
        for (VouchBean bean : list) {
            map.put(bean.getName(), bean);
        }
        return map;
    }

    /**
     * 根据名字获得一个证书
     */
    public VouchBean selectVouchBeanByName(String name) {
        // unique returns null when no row matches and throws when more than one row has this name.
        return getVouchDao().queryBuilder().where(VouchBeanDao.Properties.Name.eq(name)).unique();
    }

}
