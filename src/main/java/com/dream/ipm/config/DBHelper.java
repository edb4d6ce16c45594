package com.dream.ipm.config;

import com.dream.ipm.app.App;
import com.dream.ipm.model.BrandCity;
import com.dream.ipm.model.City;
import com.dream.ipm.model.Nice;
import com.dream.ipm.model.NiceType;
import com.dream.ipm.tmapplyagent.model.OrderGoods;
import com.dream.ipm.tmapplyagent.model.OrderProject;
import com.dream.ipm.tmapplyagent.model.RecommendNice;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * Reads the dictionary tables of the local database that App configures (regions and the Nice
 * classification), and converts chosen goods between the two forms the order screens use.
 *
 * The Nice classification has three levels: dirlevel 0 is a class ("09"), 1 a similar group in a
 * class, 2 a goods item in a group. A RecommendNice tree holds them as class, group and goods
 * nodes. An OrderProject is one class; its items are OrderGoods, goods at dirLevel 2 with the
 * group as cgParentId and, in the full form, each group itself at dirLevel 1 before its goods.
 */
public class DBHelper {

    private static DBHelper instance;

    public static DBHelper getInstance() {
        if (instance == null) {
            instance = new DBHelper();
        }
        return instance;
    }

    private DbManager db() throws DbException {
        return x.getDb(App.getInstance().getDaoConfig());
    }

    /**
     * Fills the NiceType table from the class rows of Nice when it has no rows yet.
     */
    public void checkNiceType() {
        try {
            if (db().findFirst(NiceType.class) != null) {
                return;
            }
            List<Nice> classes = db().selector(Nice.class).where("dirlevel", "=", 0).orderBy("cgnum").findAll();
            if (classes == null) {
                return;
            }
            List<NiceType> types = new ArrayList<>();
            for (Nice nice : classes) {
                NiceType type = new NiceType();
                type.setTypeNum(nice.getCgnum());
                type.setTypeName(nice.getCgname());
                types.add(type);
            }
            db().save(types);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * The name of an applicant-address region, or "" when the id is unknown.
     */
    public String getBrandCityName(int id) {
        try {
            BrandCity city = db().findById(BrandCity.class, id);
            return city == null ? "" : city.getName();
        } catch (DbException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The name of a personal-info region, or "" when the id is unknown.
     */
    public String getCityName(int id) {
        try {
            City city = db().findById(City.class, id);
            return city == null ? "" : city.getName();
        } catch (DbException e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getCityText(int id) {
        return getCityName(id);
    }

    /**
     * A class code as "09 科学仪器"; "9" and "09" both find class 09. "" when the code is not a
     * class number or the class is not in the table.
     */
    public String getNiceTypeNameWithNum(String typeCode) {
        if (typeCode == null) {
            return "";
        }
        try {
            String code = String.format("%02d", Integer.parseInt(typeCode.trim()));
            Nice nice = db().selector(Nice.class).where("dirlevel", "=", 0).and("cgnum", "=", code).findFirst();
            return nice == null ? "" : nice.getCgnum() + " " + nice.getCgname();
        } catch (NumberFormatException | DbException e) {
            return "";
        }
    }

    /**
     * The parent of a Nice row (a goods item's group), or 0 when the row is unknown.
     */
    public int getNiceParentId(int cgId) {
        Nice nice = findNice(cgId);
        return nice == null ? 0 : nice.getCgparent();
    }

    private Nice findNice(int cgId) {
        try {
            return db().findById(Nice.class, cgId);
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the projects in the full form: the goods of each class grouped by their group, each
     * group entry (dirLevel 1) first. Group entries already in the items are kept; missing ones
     * are made from the Nice table. The order screens have two OrderProject classes with the same
     * fields (tmapply.model and tmapplyagent.model); either kind comes back as it went in.
     */
    public <T> ArrayList<T> getFullOrderProjects(ArrayList<T> projects) {
        if (projects == null || projects.isEmpty()) {
            return projects;
        }
        Gson gson = new Gson();
        ArrayList<OrderProject> full = gson.fromJson(gson.toJson(projects), new TypeToken<ArrayList<OrderProject>>() {
        }.getType());
        for (OrderProject project : full) {
            ArrayList<OrderGoods> items = new ArrayList<>();
            for (Map.Entry<OrderGoods, ArrayList<OrderGoods>> group : groupItems(project).entrySet()) {
                items.add(group.getKey());
                items.addAll(group.getValue());
            }
            project.setItems(items);
        }
        return gson.fromJson(gson.toJson(full), TypeToken.getParameterized(ArrayList.class, projects.get(0).getClass()).getType());
    }

    /**
     * The project's goods by group, in the order the groups first appear; each key is the group
     * entry.
     */
    private LinkedHashMap<OrderGoods, ArrayList<OrderGoods>> groupItems(OrderProject project) {
        LinkedHashMap<Integer, OrderGoods> groups = new LinkedHashMap<>();
        LinkedHashMap<OrderGoods, ArrayList<OrderGoods>> grouped = new LinkedHashMap<>();
        if (project.getItems() == null) {
            return grouped;
        }
        for (OrderGoods item : project.getItems()) {
            if (item.getDirLevel() == 1 && !groups.containsKey(item.getCgId())) {
                groups.put(item.getCgId(), item);
                grouped.put(item, new ArrayList<>());
            }
        }
        for (OrderGoods item : project.getItems()) {
            if (item.getDirLevel() == 1) {
                continue;
            }
            OrderGoods group = groups.get(item.getCgParentId());
            if (group == null) {
                group = groupEntry(project, item.getCgParentId());
                groups.put(item.getCgParentId(), group);
                grouped.put(group, new ArrayList<>());
            }
            grouped.get(group).add(item);
        }
        return grouped;
    }

    private OrderGoods groupEntry(OrderProject project, int groupId) {
        OrderGoods group = new OrderGoods();
        group.setCgId(groupId);
        group.setDirLevel(1);
        group.setCgParentId(project.getFirstCgId());
        group.setFlCgId(project.getFirstCgId());
        Nice nice = findNice(groupId);
        if (nice != null) {
            group.setCgName(nice.getCgname());
            group.setCgNo(nice.getCgnum());
        }
        return group;
    }

    /**
     * Turns order projects into class, group and goods nodes; the groups come from the full form.
     */
    public ArrayList<RecommendNice> oldProjectToNewProject(ArrayList<OrderProject> projects) {
        ArrayList<RecommendNice> classes = new ArrayList<>();
        for (OrderProject project : projects) {
            RecommendNice niceClass = node(project.getFirstCgId(), project.getFirstCgName(), project.getFirstCgNo(), 0, 0);
            niceClass.setList(new ArrayList<>());
            for (Map.Entry<OrderGoods, ArrayList<OrderGoods>> entry : groupItems(project).entrySet()) {
                OrderGoods group = entry.getKey();
                RecommendNice niceGroup = node(group.getCgId(), group.getCgName(), group.getCgNo(), 1, project.getFirstCgId());
                niceGroup.setList(new ArrayList<>());
                for (OrderGoods goods : entry.getValue()) {
                    niceGroup.getList().add(node(goods.getCgId(), goods.getCgName(), goods.getCgNo(), 2, group.getCgId()));
                }
                niceClass.getList().add(niceGroup);
            }
            classes.add(niceClass);
        }
        return classes;
    }

    private RecommendNice node(int cgId, String cgName, String cgNum, int dirLevel, int cgParent) {
        RecommendNice nice = new RecommendNice();
        nice.setCgId(cgId);
        nice.setCgName(cgName);
        nice.setCgNum(cgNum);
        nice.setDirLevel(dirLevel);
        nice.setCgParent(cgParent);
        return nice;
    }

    /**
     * Order projects in the full form, group entries included, as orders are sent to the server.
     */
    public ArrayList<OrderProject> newProjectToOldProject(ArrayList<RecommendNice> classes) {
        return toOrderProjects(classes, true);
    }

    /**
     * Order projects with the goods only, as the order screens list them.
     */
    public ArrayList<OrderProject> newProjectToOldProjectShow(ArrayList<RecommendNice> classes) {
        return toOrderProjects(classes, false);
    }

    private ArrayList<OrderProject> toOrderProjects(ArrayList<RecommendNice> classes, boolean withGroups) {
        ArrayList<OrderProject> projects = new ArrayList<>();
        for (RecommendNice niceClass : classes) {
            OrderProject project = new OrderProject();
            project.setFirstCgId(niceClass.getCgId());
            project.setFirstCgName(niceClass.getCgName());
            project.setFirstCgNo(niceClass.getCgNum());
            ArrayList<OrderGoods> items = new ArrayList<>();
            if (niceClass.getList() != null) {
                for (RecommendNice group : niceClass.getList()) {
                    if (withGroups) {
                        items.add(goods(group, 1, niceClass.getCgId(), niceClass.getCgId()));
                    }
                    if (group.getList() != null) {
                        for (RecommendNice goods : group.getList()) {
                            items.add(goods(goods, 2, group.getCgId(), niceClass.getCgId()));
                        }
                    }
                }
            }
            project.setItems(items);
            projects.add(project);
        }
        return projects;
    }

    private OrderGoods goods(RecommendNice nice, int dirLevel, int parentId, int classId) {
        OrderGoods goods = new OrderGoods();
        goods.setCgId(nice.getCgId());
        goods.setCgName(nice.getCgName());
        goods.setCgNo(nice.getCgNum());
        goods.setDirLevel(dirLevel);
        goods.setCgParentId(parentId);
        goods.setFlCgId(classId);
        return goods;
    }
}
