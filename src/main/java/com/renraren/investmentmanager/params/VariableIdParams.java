/*
 * Pairs a project id and a variable id as the request payload.
 */
package com.renraren.investmentmanager.params;

public class VariableIdParams extends BaseParams<VariableIdParams.DataBean>{
	public VariableIdParams(int projectId, int variableId){
		data = new DataBean(projectId,variableId);
	}

 /**
  * A non-static inner class, so it is created through the enclosing instance in the constructor.
  */
 public class DataBean{
		private int projectId;
		private int variableId;
		public DataBean(int projectId, int variableId){
			this.projectId = projectId;
			this.variableId = variableId;
		}
 }
}
