/*
 * Builds one cached Styleable and one cached Layout whose fields mirror the app's generated
 * resource values. Each getter creates its object on the first call and fills it with setValue. If
 * reflection fails, the error is printed and the object stays cached with default values, so later
 * calls don't retry.
 */
package com.ralsafen.android.r;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class RManager {
	private static Styleable styleable;
	
	private static Layout layout;
	
	private static Map<String,Class<?>> map = new HashMap<>();
	static {
		map.put("styleable",Styleable.class);
		map.put("layout",Layout.class);
		
	}
	
	public static Styleable getStyleable(){
		if(null == styleable){
			styleable = new Styleable();
			
			try {
				setValue(styleable,"styleable");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		return styleable;
	}
	
	public static Layout getLayout(){
		if(null == layout){
			layout = new Layout();
			
			try {
				setValue(layout,"layout");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return layout;
	}
	
	// 通过反射把应用 R 类中同名字段的值复制到对应实例
	@SuppressWarnings("unchecked")
	private static void setValue(Object instance,String name) throws Exception{
		Class<?> R = Class.forName("com.brarara.driver.R");
		
		for(Class<?> c : R.getClasses()){
			if(map.containsKey(c.getSimpleName())){
				
				Class<?> realClass = map.get(c.getSimpleName());
				
				
				// A value is copied only when the mapped class declares a field of the same name;
				// any set that throws is skipped silently.
				for(Field f : c.getFields()){
					Object obj = f.get(null);
					
					try{
						Field declaredField = realClass.getDeclaredField(f.getName());
						
						declaredField.set(instance, obj);
					}catch(Exception e){
						
					}
				}
			}
		}
	}
	
}
